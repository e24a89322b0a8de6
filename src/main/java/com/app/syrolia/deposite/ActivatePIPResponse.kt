/*
 * Maps a Gson-parsed reply of status, message and PIPDetails payload, and checks whether the
 * status reports success.
 */
package com.app.syrolia.deposite

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// API Response Model for Activate PIP
@Keep
data class ActivatePIPResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("msg")
    val message: String,

    @SerializedName("data")
    val data: PIPDetails
) {
    /**
     * Matches the exact lowercase text, so any other status, including "Success", counts as
     * failure.
     */
    fun isSuccess(): Boolean = status == "success"
}
