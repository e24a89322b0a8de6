/*
 * Gson model of one item in LuckyWheels.wheals, carrying its id, display data, several URLs and
 * chance values as nullable strings.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The JSON keys, not the property names, form the wire contract: multiUrl reads "multi" and
 * chancePerPoint reads "cpp".
 */
@Keep
data class LuckyWheel(
    @JsonKey("id")
    val id: String?,
    @JsonKey("title")
    val title: String?,
    @JsonKey("icon")
    val icon: String?,
    @JsonKey("payeURL")
    val payeURL: String?,
    @JsonKey("overlayURL")
    val overlayURL: String?,
    @JsonKey("whealUrl")
    val whealUrl: String?,
    @JsonKey("multi")
    val multiUrl: String?,
    @JsonKey("cpp")
    val chancePerPoint: String?,
    @JsonKey("chance")
    val chance: String?,
)
