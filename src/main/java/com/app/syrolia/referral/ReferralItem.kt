/*
 * Maps one earnings entry from JSON: an amount and its unit, both kept as strings.
 */
package com.app.syrolia.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ReferralItem(
    @b_2("amount")
    val amount: String,

    @b_2("unit")
    val unit: String
)
