/*
 * NetworkResponse wraps a status and message reply whose data maps keys to Network entries.
 */
package com.app.syrolia.deposite

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: Map<String, Network>,
){
    fun isSuccess(): Boolean {
        // Case-sensitive exact match; any other status means failure.
        return status == "success"
    }
}
