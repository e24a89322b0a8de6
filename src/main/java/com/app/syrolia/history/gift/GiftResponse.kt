/*
 * Gson envelope for a gift-list reply, where isSuccess is true only if status exactly equals
 * "success".
 */
package com.app.syrolia.history.gift

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class GiftResponse(
    @JsonKey("status") val status: String,
    @JsonKey("msg") val message: String,
    @JsonKey("data") val gifts: List<Gift>
) {
    val isSuccess get() = status == "success"
}
