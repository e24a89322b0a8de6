/*
 * Pairs a ticket's details with its list of messages, mapped by Gson from JSON.
 */
package com.app.syrolia.ticket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TicketDetails(
    @SerializedName("details")
    val details: Ticket,
    @SerializedName("messages")
    val messages: List<TicketMessage>,
)
