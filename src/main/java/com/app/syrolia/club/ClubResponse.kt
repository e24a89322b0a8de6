package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: ClubList?
) {
    fun isSuccess() = status == "success"
}
