/*
 * Envelope wrapping a WheelChance; without JsonKey, Gson matches the property names directly.
 */
package com.app.syrolia.club

import androidx.annotation.Keep

@Keep
data class WheelChanceResponse(
    val status: String,
    val msg: String,
    val data: WheelChance
)
