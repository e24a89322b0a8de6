/*
 * Gson-mapped reply holding a status string, a message from the msg key and one Withdraw under
 * data.
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class WithdrawResponse(
    @JsonKey("status")
    val status: String,
    @JsonKey("msg")
    val message: String,
    @JsonKey("data")
    val withdraw: Withdraw
) {
    /**
     * Success only on an exact, case-sensitive match.
     */
    val isSuccess get() = status == "success"
}
