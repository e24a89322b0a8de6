/*
 * Navigates to the deposit confirm screen for each emitted pending network, passing along its
 * currency and expiry time.
 */
package com.app.syrolia.trade

import androidx.navigation.fragment.findNavController
import com.app.syrolia.deposite.Network

import app.trade.ui.TradeToDepositConfirmDirections

import com.app.syrolia.deposite.PendingNetwork

import kotlinx.coroutines.flow.FlowCollector

class PendingNetworkCollector(
    private val fragment: TradeFragment
) : FlowCollector<PendingNetwork> {
    override suspend fun emit(value: PendingNetwork) {
        // Copies the pending network's name, type, address and memo into a Network for the
        // navigation arguments.
        val network = Network(name = value.network, type = value.type, address = value.address, memo = value.memo)
        val action = TradeToDepositConfirmDirections(network, value.currency, value.expTime)
        fragment.findNavController().navigate(action)
    }
}
