/*
 * Gson-parsed card list reply, where isSuccess checks only that status equals "success".
 */
package com.app.syrolia.bank

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class CardResponse(
    @field:JsonKey("status") val status: String,
    @field:JsonKey("msg") val msg: String,
    @field:JsonKey("data") val cards: List<Card>
) {
    val isSuccess: Boolean
        get() = status == "success"
}
