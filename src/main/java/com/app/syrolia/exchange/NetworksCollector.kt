/*
 * Turns each emitted pair of a string and Networks into a navigation action to the deposit screen.
 * The action is sent from the exchange fragment's nav controller through navigateSafe, with the
 * exchange fragment's id passed along.
 */
package com.app.syrolia.exchange

import androidx.navigation.fragment.findNavController
import com.app.syrolia.R
import com.app.syrolia.deposite.Networks
import app.exchange.coroutines.ActionExchangeToDeposit
import kotlinx.coroutines.flow.FlowCollector
import app.di.ErrorUtils.navigateSafe as navigate

class NetworksCollector(
    private val fragment: ExchangeFragment
) : FlowCollector<Pair<String?, Networks>> {

    override suspend fun emit(value: Pair<String?, Networks>) {
        // A null first element throws here and ends the collection with an exception.
        val destination = ActionExchangeToDeposit(
            value.first!!,
            value.second
        )
        navigate(
            fragment.findNavController(),
            R.id.exchangeFragment,
            destination
        )
    }
}
