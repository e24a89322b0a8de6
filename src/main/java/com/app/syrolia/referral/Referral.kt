/*
 * Holds the referral data that Gson maps from JSON keys onto fields: user counts, invite codes,
 * recent users, earnings keyed by string, an optional special campaign and helper content.
 */
package com.app.syrolia.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Referral(
    @b_2("users_count")
    val usersCount: ReferralCount,

    @b_2("codes")
    val codes: ReferralCode,

    @b_2("last_users")
    val lastUsers: ReferralUsers,

    @b_2("earnings")
    val earnings: Map<String, ReferralItem>,

    @b_2("SpecialCamp")
    val specialCamp: SpecialCamp? = null,

    @b_2("helper")
    val referralHelper: ReferralHelper
) {
}
