/*
 * A Gson-mapped prize entry whose fields, including status and timestamp, all stay raw strings as
 * read from JSON.
 */
package com.app.syrolia.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CampPrizes(
    @b_2("id")
    val id: String,
    @b_2("icon")
    val icon: String,
    @b_2("title")
    val title: String,
    @b_2("description")
    val description: String,
    @b_2("status")
    val status: String,
    @b_2("timestamp")
    val timestamp: String,
)
