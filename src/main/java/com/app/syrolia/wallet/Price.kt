/*
 * Gson model for a status reply whose "data" object maps string keys to string prices.
 */
package com.app.syrolia.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class Price(
    @JsonKey("status") val status: String,
    @JsonKey("msg") val message: String,
    @JsonKey("data") val prices: Map<String, String>
) {
    fun isSuccess() = status == "success"
}
