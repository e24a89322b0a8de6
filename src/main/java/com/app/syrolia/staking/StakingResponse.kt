/*
 * Gson-mapped staking reply holding a status, a message and lists of staking info grouped by
 * string key.
 */
package com.app.syrolia.staking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class StakingResponse(
    @JsonKey("status") val status: String,
    @JsonKey("msg") val msg: String,
    @JsonKey("data") val data: Map<String, List<StakingInfo>>
){
    /**
     * Exact, case-sensitive comparison.
     */
    fun isSuccess():Boolean=status=="success"
}
