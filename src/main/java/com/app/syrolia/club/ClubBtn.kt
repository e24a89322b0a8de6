/*
 * Gson builds a button from JSON; caption and action are non-nullable, while enable and link are
 * nullable strings.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubBtn(
    @SerializedName("caption")
    val caption: String,
    @SerializedName("enable")
    val enable: String?,
    @SerializedName("action")
    val action: String,
    @SerializedName("link")
    val link: String?
)
