/*
 * Reply wrapper for the list of staked items, whose isSuccess is true only when status equals
 * "success" exactly.
 */
package com.app.syrolia.staking

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class StakedResponse(
    @JsonKey("status")
    val status: String,
    @JsonKey("msg")
    val msg: String,
    @JsonKey("data")
    val data: List<StakedItem>
) {
    fun isSuccess() = status == "success"
}
