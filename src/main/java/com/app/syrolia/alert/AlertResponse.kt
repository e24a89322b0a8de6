/*
 * Holds a reply's status, message and alert list, and isSuccess checks the status for the exact
 * text "success".
 */
package com.app.syrolia.alert

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AlertResponse(
    @b_2("status")
    val status: String,
    @b_2("msg")
    val msg: String,
    @b_2("data")
    val data: List<Alert>,
) {
    val isSuccess get() = status == "success"
}
