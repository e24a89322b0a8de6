/*
 * Gson model of the OTP reply: a status, a message and the nested OTP.
 */
package com.app.syrolia.otp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OTPResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("msg")
    val message: String,
    @SerializedName("data")
    val otp: OTP
) {
    /**
     * Case-sensitive: only the exact status "success" counts.
     */
    fun isSuccess(): Boolean {return status == "success"}
}
