/*
 * Pairs one Order with its list of Trade entries, read from the orderinfo and trade_details JSON
 * keys.
 */
package com.app.syrolia.history.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class OrderInfo(
    @b_2("orderinfo")
    val info: Order,
    @b_2("trade_details")
    val trades: List<Trade>
)
