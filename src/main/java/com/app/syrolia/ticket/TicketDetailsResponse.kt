/*
 * Wraps a JSON response's status string, message and TicketDetails payload. isSuccess is true only
 * when status exactly equals "success".
 */
package com.app.syrolia.ticket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TicketDetailsResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("msg")
    val message: String,
    @SerializedName("data")
    val ticket: TicketDetails,
) {

    val isSuccess: Boolean
        get() {
            return status == "success"
        }

}
