/*
 * Converts each emitted pending network into a Network, its currency and its expiry time, then
 * navigates from the exchange fragment to the deposit confirmation screen through navigateSafe.
 */
package com.app.syrolia.exchange

import androidx.navigation.fragment.findNavController
import com.app.syrolia.R
import com.app.syrolia.deposite.PendingNetwork
import app.exchange.coroutines.ActionExchangeToDepositConfirm4
import kotlinx.coroutines.flow.FlowCollector
import app.di.ErrorUtils.navigateSafe as navigate
import com.app.syrolia.deposite.Network

class PendingNetworkCollector(
    private val fragment: ExchangeFragment
) : FlowCollector<PendingNetwork> {

    override suspend fun emit(value: PendingNetwork) {
        when (val network = value) {
            else -> {
                // The new Network takes the pending network's network value for both its name and
                // its abbreviation; type, address and memo are copied across as they are.
                val destination = ActionExchangeToDepositConfirm4(
                    Network(name = network.network, type = network.type, address = network.address, memo = network.memo, abbreviation = network.network),
                    network.currency,
                    network.expTime
                )
                navigate(
                    fragment.findNavController(),
                    R.id.exchangeFragment,
                    destination
                )
            }
        }
    }
}
