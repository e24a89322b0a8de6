/*
 * Wraps the details endpoint reply. isSuccess counts only the exact status string "success" as
 * success, so any other value, including one in different case, is a failure.
 */
package com.app.syrolia.history.exchange

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class ExchangeDetailsResponse(
    @JsonKey("status")
    val status: String,
    @JsonKey("msg")
    val message: String,
    @JsonKey("data")
    val details: ExchangeDetail
) {
    override fun toString(): String {
        return "ExchangeDetailsResponse(status=$status, message=$message, details=$details)"
    }

    val isSuccess: Boolean
        get() = status == "success"
}
