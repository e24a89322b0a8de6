/*
 * Gson model of the OTP data object, holding the secret and mail fields.
 */
package com.app.syrolia.otp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OTP(
    @SerializedName("secret")
    val secret: String,
    @SerializedName("mail")
    val mail: String)
