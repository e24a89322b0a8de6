package com.app.syrolia.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Fields are var so Gson and the setter below both write them in place.
 */
@Keep
data class Settings(
    @b_2("otpType") var otpType : String?,
    @b_2("otpTMN") var otpTMN : String?

) {
    // The setter under the name app.ui.ObserverDispatcher2 calls (the JVM name keeps clear of otpTMN's own setter)
    @JvmName("setOtpTMNValue")
    fun setOtpTMN(value: String?) { otpTMN = value }
}
