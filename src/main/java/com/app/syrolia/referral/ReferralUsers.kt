/*
 * Parcelable Gson model holding the referred users from the JSON lists "camp" and "standard".
 * @Keep keeps it from being removed by shrinking.
 */
package com.app.syrolia.referral

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReferralUsers(
    @b_2("camp") val campUsers: List<CampReferralUser>,
    @b_2("standard") val standardUsers: List<StandardReferralUser>
) : Parcelable
