/*
 * Wraps Gson-decoded StakeEarnsItem records with status and message; isSuccess holds only when
 * status is exactly "success".
 */
package com.app.syrolia.staking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EarnsResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: List<StakeEarnsItem>
) {
    val isSuccess get() = status == "success"
}
