package com.app.syrolia.bank

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class BankResponse(
    @field:JsonKey("status") val status: String,
    @field:JsonKey("msg") val message: String,
    @field:JsonKey("data") val banks: List<Bank>
) {

    val isSuccess: Boolean
        get() = status == "success"
}
