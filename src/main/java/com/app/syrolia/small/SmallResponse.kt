/*
 * Wraps Gson-decoded Small entries with status and message; isSuccess holds only when status is
 * exactly "success".
 */
package com.app.syrolia.small

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SmallResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val smalls: List<Small>
) {
    val isSuccess get() = status == "success"
}
