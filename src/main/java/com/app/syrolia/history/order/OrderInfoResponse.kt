/*
 * Gson envelope that holds one OrderInfo beside a status and a message.
 */
package com.app.syrolia.history.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class OrderInfoResponse(
    @b_2("status")
    val status: String,
    @b_2("msg")
    val message: String,
    @b_2("data")
    val data: OrderInfo
) {
    /**
     * Case-sensitive exact match, so any other status value counts as failure.
     */
    val isSuccess: Boolean
        get() = status == "success"
}
