/*
 * Holds one JSON entry of the getMoreChance list; Gson fills each nullable string field.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class GetMoreChance(
    @JsonKey("title")
    val title: String?,
    @JsonKey("icon")
    val icon: String?,
    @JsonKey("chance")
    val chance: String?,
    @JsonKey("url")
    val url: String?
)
