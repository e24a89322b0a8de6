/*
 * Holds a Gson-parsed reply with a status, a message and optional string data.
 */
package com.app.syrolia.live.global

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class Svg(
    @JsonKey("status") val status: String,
    @JsonKey("msg") val message: String,
    @JsonKey("data") val data: String?
) {
    /**
     * Only an exact, case-sensitive "success" counts.
     */
    val isSuccess: Boolean get() = status == "success"
}
