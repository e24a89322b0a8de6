/*
 * Top-level wheel config: a nullable enable flag plus LuckyWheel and GetMoreChance lists; the
 * property wheals reads the JSON key "wheels".
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class LuckyWheels(
    @JsonKey("enable")
    val enable: Boolean?,
    @JsonKey("wheels")
    val wheals: List<LuckyWheel>?,
    @JsonKey("getMoreChance")
    val getMoreChance: List<GetMoreChance>?
)
