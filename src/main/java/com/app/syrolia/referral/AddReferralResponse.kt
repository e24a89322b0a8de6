/*
 * Holds a JSON reply of status, message and one StandardInviteCode; isSuccess is true only when
 * status equals exactly "success".
 */
package com.app.syrolia.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AddReferralResponse(
    @b_2("status")
    val status: String,
    @b_2("msg")
    val message: String,
    @b_2("data")
    val data: StandardInviteCode
) {
    val isSuccess: Boolean
        get() = status == "success"
}
