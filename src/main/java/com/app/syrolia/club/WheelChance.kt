/*
 * Result of one wheel spin, with coin and multiplier angles read from "cAngle" and "mAngle", plus
 * status and message.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to null; the angles are var, so they can be overwritten after parsing.
 */
@Keep
data class WheelChance(
    @JsonKey("cAngle")
    var coinAngle: Float? = null,
    @JsonKey("mAngle")
    var multipleAngle: Float? = null,
    @JsonKey("status")
    val status: Boolean? = null,
    @JsonKey("msg")
    val msg: String? = null
)
