/*
 * Gson-mapped, parcelable envelope for an alert reply; isSuccess is true only when status is
 * exactly "success".
 */
package com.app.syrolia.alert

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AlertTypeResponse(
    @JsonKey("status") val status: String,
    @JsonKey("msg") val message: String,
    @JsonKey("data") val data: List<AlertInfo>
) : Parcelable {

    val isSuccess: Boolean get() = status == "success"
}
