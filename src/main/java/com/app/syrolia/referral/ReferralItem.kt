package com.app.syrolia.referral

import androidx.annotation.Keep
import jd.b_2

@Keep
data class ReferralItem(
    @b_2("amount")
    val amount: String,

    @b_2("unit")
    val unit: String
)
