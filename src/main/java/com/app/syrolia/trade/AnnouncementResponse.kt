/*
 * Wraps a list of announcements with the response's status and message.
 */
package com.app.syrolia.trade

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AnnouncementResponse(
    @b_2("status") val status: String,
    @b_2("msg") val message: String,
    @b_2("data") val announcements: List<Announcement>
) {
    /**
     * Only the exact, case-sensitive status "success" counts.
     */
    val isSuccess get() = status == "success"
}
