/*
 * Turns each emitted currency and networks pair into navigation from the trade screen to the
 * deposit start screen.
 */
package com.app.syrolia.trade

import androidx.navigation.fragment.findNavController

import app.trade.ui.TradeToDepositStartDirections
import app.di.navigateSafe

import com.app.syrolia.R
import com.app.syrolia.deposite.Networks

import kotlinx.coroutines.flow.FlowCollector

class NetworksCollector(private val fragment: TradeFragment) :
    FlowCollector<Pair<String?, Networks>> {
    override suspend fun emit(value: Pair<String?, Networks>) {
        // A null currency throws NullPointerException here, so emitters must always supply one.
        val currency = value.first!!
        val networks = value.second
        val action = TradeToDepositStartDirections(currency, networks)
        fragment.findNavController().navigateSafe(R.id.tradeFragment, action)
    }
}
