package com.app.syrolia.trade

import androidx.activity.o_2

import app.trade.ui.TradeToDepositConfirmDirections

import com.app.syrolia.deposite.PendingNetwork

import kotlinx.coroutines.flow.FlowCollector

class PendingNetworkCollector(
    private val fragment: TradeFragment
) : FlowCollector<PendingNetwork> {
    override suspend fun emit(value: PendingNetwork) {
        val network = o_2.d(value)
        val action = TradeToDepositConfirmDirections(network, value.currency, value.expTime)
        o_2.b(fragment).o(action)
    }
}
