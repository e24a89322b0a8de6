package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubSpend(
    @SerializedName("caption")
    val caption: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("need_point")
    val needPoint: String,
    @SerializedName("finish")
    val finish: String?,
    /** The item's id, which club/spend takes. */
    @SerializedName("id")
    val id: String? = null
)
