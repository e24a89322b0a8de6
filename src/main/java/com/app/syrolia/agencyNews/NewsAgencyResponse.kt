/*
 * Wraps a news list reply; isSuccess is true only when status exactly matches the case-sensitive
 * value "success".
 */
package com.app.syrolia.agencyNews

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NewsAgencyResponse(
    @SerializedName("status") val status : String,
    @SerializedName("msg") val message : String,
    @SerializedName("data") val news :List<AgencyNews>
) {
    val isSuccess: Boolean
        get() = status == "success"
}
