/*
 * Holds one depth row for an order side; percent is its only mutable field.
 */
package com.app.syrolia.trade

import androidx.annotation.Keep
import app.trade.ui.OrderSide

@Keep
data class TradeDepth(
    val amount: String,
    val price: String,
    val step: String,
    val ticker: String,
    var percent: Float,
    val type: OrderSide
)
