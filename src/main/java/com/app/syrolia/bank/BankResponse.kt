/*
 * Gson-parsed bank list reply, where isSuccess holds only when status is exactly "success".
 */
package com.app.syrolia.bank

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class BankResponse(
    @field:JsonKey("status") val status: String,
    @field:JsonKey("msg") val message: String,
    @field:JsonKey("data") val banks: List<Bank>
) {

    val isSuccess: Boolean
        get() = status == "success"
}
