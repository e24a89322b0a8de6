/*
 * Gson model of one trade inside an order's trade_details, keeping timestamp, price, amount, fee
 * and role as unparsed strings.
 */
package com.app.syrolia.history.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Trade(
    @b_2("timestamp")
    val timestamp: String,
    @b_2("price")
    val price: String,
    @b_2("amount")
    val amount: String,
    @b_2("fee")
    val fee: String,
    @b_2("role")
    val role: String
)
