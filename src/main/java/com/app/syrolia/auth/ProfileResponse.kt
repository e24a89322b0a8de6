/*
 * Gson envelope for a profile reply, with the profile under the JSON key data.
 */
package com.app.syrolia.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ProfileResponse(
    @b_2("status") val status: String,
    @b_2("msg") val msg: String,
    @b_2("data") val profile: Profile
){
    /**
     * Case-sensitive, so only the exact status success counts.
     */
    val isSuccess
        get() = status == "success"
}
