/*
 * Gson model of one order in an order history, with each JSON key mapped through the b_2
 * annotation; every field, including amounts, prices and the timestamp, stays an unparsed string.
 */
package com.app.syrolia.history.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Order(
    @b_2("order_id")
    val id: String,
    @b_2("order_side")
    val side: String,
    @b_2("order_type")
    val type: String,
    @b_2("timestamp")
    val timestamp: String,
    @b_2("order_amount")
    val amount: String,
    @b_2("filled_amount")
    val filledAmount: String,
    @b_2("order_price")
    val price: String,
    @b_2("market")
    val market: String,
    @b_2("status")
    val status: String
)
