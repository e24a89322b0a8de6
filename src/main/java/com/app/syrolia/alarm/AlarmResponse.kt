/*
 * Gson envelope holding a status, a message and the alarm payload.
 */
package com.app.syrolia.alarm

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AlarmResponse(
    @field:b_2("status")
    val status: String,

    @field:b_2("msg")
    val message: String,

    @field:b_2("data")
    val alarm: Alarm
) {
    /**
     * The match is exact and case-sensitive, so "Success" yields false.
     */
    val isSuccess: Boolean
        get() = status == "success"
}
