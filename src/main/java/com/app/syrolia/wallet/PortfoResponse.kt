/*
 * Gson model for a reply holding a status, a message and a PortfoData payload.
 */
package com.app.syrolia.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class PortfoResponse(
    @JsonKey("status") val status: String,
    @JsonKey("msg") val msg: String,
    @JsonKey("data") val data: PortfoData
) {
    /**
     * True only when status is exactly "success"; the comparison is case-sensitive.
     */
    fun isSuccess() = status == "success"
}
