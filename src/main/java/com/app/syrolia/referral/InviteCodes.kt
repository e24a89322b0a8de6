/*
 * A Gson-mapped pair of one camp invite code string and a list of StandardInviteCode entries.
 */
package com.app.syrolia.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class InviteCodes(
    @b_2("camp")
    val campInviteCode: String,
    @b_2("standard")
    val standardInviteCode: List<StandardInviteCode>,
)
