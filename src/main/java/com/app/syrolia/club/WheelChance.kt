package com.app.syrolia.club

import androidx.annotation.Keep
import json.JsonKey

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
