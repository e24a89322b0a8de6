/*
 * Gson model of four optional strings read from the JSON keys tb, pf, pr and ts; any missing key
 * stays null.
 */
package com.app.syrolia.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class ProtfoItem(
    @JsonKey("tb") val todayBalance: String? = null,
    @JsonKey("pf") val profit: String? = null,
    @JsonKey("pr") var percent: String? = null,
    @JsonKey("ts")var timestamp:String? = null
)
