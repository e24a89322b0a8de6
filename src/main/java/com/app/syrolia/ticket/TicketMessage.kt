/*
 * A single ticket message made of side, text and timestamp strings, mapped by Gson from JSON.
 */
package com.app.syrolia.ticket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TicketMessage(
    @SerializedName("side")
    val side: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("timestamp")
    val timestamp: String,
)
