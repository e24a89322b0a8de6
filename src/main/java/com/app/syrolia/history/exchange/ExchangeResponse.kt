/*
 * Wraps a JSON response's status, message and exchange list. isSuccess is true only when status
 * exactly equals "success".
 */
package com.app.syrolia.history.exchange

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class ExchangeResponse(
        @JsonKey("status")
        val status: String,
        @JsonKey("msg")
        val message: String,
        @JsonKey("data")
        val exchanges: List<Exchange>
) {
    fun isSuccess() = status == "success"
}
