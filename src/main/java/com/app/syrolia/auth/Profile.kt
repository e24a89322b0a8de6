/*
 * Holds a user profile that Gson fills from JSON, binding each property to its JSON key through
 * the SerializedName alias b_2. The settings key nests a Settings object. The lowercase kyc
 * getters only forward to the uppercase KYC fields.
 */
package com.app.syrolia.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keeps the class and its field names through code shrinking, which Gson needs because it finds
 * the fields by reflection.
 */
@Keep
data class Profile(
    @b_2("user") val username: String,
    @b_2("first_name") val firstName: String?,
    @b_2("last_name") val lastName: String?,
    @b_2("birthdate") val birthdate: String?,
    @b_2("KYC") val KYC: String,
    @b_2("KYCState") val KYCState: String,
    @b_2("KYC_msg") val KYCMessage: String?,
    @b_2("id") val id: String,
    @b_2("currentLevel") val currentLevel: String,
    @b_2("mobileState") val mobileState: String,
    @b_2("mobile") val mobile: String?,
    @b_2("depositStatus") val depositStatus: String?,
    @b_2("mobile_verification") val mobileVerified: Boolean,
    @b_2("otp_status") val otpStatus: Boolean,
    @b_2("sso_status") val ssoStatus: Boolean,
    @b_2("national_code") val nationalCode: String?,
    @b_2("notification_count") val notificationCount: String,
    @b_2("point") val point: String?,
    @b_2("settings") val settings: Settings?
) {
    // The names the profile loaders (app.ui.GetProfileBlockingContinuation, ProfileFetchCoroutine) give these members
    val kyc: String get() = KYC
    val kycState: String get() = KYCState
    /**
     * Stays nullable, because KYC_msg may be absent or null in the JSON.
     */
    val kycMessage: String? get() = KYCMessage
}
