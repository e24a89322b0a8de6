package com.app.syrolia.referral

import androidx.annotation.Keep
import jd.b_2

@Keep
data class ReferralCode(
    @b_2("remaining")
    val remaining: Int,

    @b_2("invite_codes")
    val inviteCodes : InviteCodes,
)
