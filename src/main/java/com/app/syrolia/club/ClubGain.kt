/*
 * Gson maps one gain entry from JSON, nesting an optional balance, input and button.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubGain(
    @SerializedName("caption")
    val caption: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("corner")
    val corner: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("point")
    val point: String?,
    @SerializedName("balance")
    val balance: ClubBalance?,
    @SerializedName("input")
    val input: ClubInput?,
    @SerializedName("btn")
    val btn: ClubBtn?,
    @SerializedName("finish")
    val finish: String?
)
