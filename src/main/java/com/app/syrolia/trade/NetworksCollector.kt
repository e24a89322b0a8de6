package com.app.syrolia.trade

import androidx.activity.o_2

import app.trade.ui.TradeToDepositStartDirections
import util.navigateSafely

import com.app.syrolia.R
import com.app.syrolia.deposite.Networks

import kotlinx.coroutines.flow.FlowCollector

class NetworksCollector(private val fragment: TradeFragment) :
    FlowCollector<Pair<String?, Networks>> {
    override suspend fun emit(value: Pair<String?, Networks>) {
        val currency = value.first!!
        val networks = value.second
        val action = TradeToDepositStartDirections(currency, networks)
        navigateSafely(o_2.b(fragment), R.id.tradeFragment, action)
    }
}
