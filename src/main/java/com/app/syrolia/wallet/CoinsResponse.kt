package com.app.syrolia.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class CoinsResponse(
    @JsonKey("status") val status: String,
    @JsonKey("msg") val message: String,
    @JsonKey("data") val coins: List<Coin>
) {
    fun isSuccess() = status == "success"
}
