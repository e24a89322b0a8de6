/*
 * Holds one announcement parsed by Gson; the JSON key "header" fills content.
 */
package com.app.syrolia.trade

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * JvmOverloads gives Java callers constructors that leave the trailing nullable fields null.
 */
@Keep
data class Announcement @JvmOverloads constructor(
    @b_2("id") val id: String,
    @b_2("header") val content: String,
    @b_2("markets") val markets: String? = null,
    @b_2("publishTime") val publishTime: String? = null,
    @b_2("endTime") val endTime: String? = null,
    @b_2("updateTime") val updateTime: String? = null
)
