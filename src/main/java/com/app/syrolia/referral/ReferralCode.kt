/*
 * Maps the JSON codes section: the number of codes remaining and the invite codes object.
 */
package com.app.syrolia.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ReferralCode(
    @b_2("remaining")
    val remaining: Int,

    @b_2("invite_codes")
    val inviteCodes : InviteCodes,
)
