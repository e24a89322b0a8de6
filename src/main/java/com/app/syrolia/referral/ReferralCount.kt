/*
 * Maps the JSON user counts: an overall total, plus separate counts for standard users and camp
 * users.
 */
package com.app.syrolia.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ReferralCount(
    @b_2("all")
    val allUsersCount: Int,
    @b_2("standard")
    val standardUsers: UserCountByKyc,
    @b_2("camp")
    val campUsers: UserCountByKyc,
)
