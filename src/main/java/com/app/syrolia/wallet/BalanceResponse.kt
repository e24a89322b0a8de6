package com.app.syrolia.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class BalanceResponse(
    @JsonKey("status") val status: String,
    @JsonKey("msg") val message: String,
    @JsonKey("data") val data: Balance
) {
    val isSuccess: Boolean
        get() = status == "success"
}
