package com.app.syrolia.exchange

import androidx.navigation.fragment.findNavController
import androidx.activity.toNetwork
import com.app.syrolia.R
import com.app.syrolia.deposite.PendingNetwork
import app.exchange.coroutines.ActionExchangeToDepositConfirm4
import kotlinx.coroutines.flow.FlowCollector
import navigation.navigate

class PendingNetworkCollector(
    private val fragment: ExchangeFragment
) : FlowCollector<PendingNetwork> {

    override suspend fun emit(value: PendingNetwork) {
        when (val network = value) {
            else -> {
                val destination = ActionExchangeToDepositConfirm4(
                    network.toNetwork(),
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
