/*
 * Holds one notification as Gson reads it from the JSON keys id, msg, seen and timestamp, each
 * kept as a string.
 */
package com.app.syrolia.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class Notification(
    @JsonKey("id")
    val id: String,
    @JsonKey("msg")
    val message: String,
    @JsonKey("seen")
    val seen: String,
    @JsonKey("timestamp")
    val timestamp: String
)
