/*
 * Gson model of a lottery entry whose counts and finish value arrive as nullable strings, so
 * callers must parse them before comparing or computing.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class Lottery(
    @JsonKey("title")
    val title: String?,
    @JsonKey("icon")
    val icon: String?,
    @JsonKey("chance")
    val chance: String?,
    @JsonKey("maxChance")
    val maxChance: String?,
    @JsonKey("chancePoint")
    val chancePoint: String?,
    @JsonKey("finish")
    val finish: String?
)
