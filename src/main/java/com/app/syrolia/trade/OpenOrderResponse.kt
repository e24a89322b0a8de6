/*
 * Wraps a list of open orders with the response's status and message.
 */
package com.app.syrolia.trade

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class OpenOrderResponse(
    @b_2("status") val status: String,
    @b_2("msg") val msg: String,
    @b_2("data") val orders: List<OpenOrder>
) {
    /**
     * Needs the exact status "success".
     */
    val isSuccess get() = status == "success"
}
