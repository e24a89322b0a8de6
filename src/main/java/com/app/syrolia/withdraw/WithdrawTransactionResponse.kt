/*
 * Gson-mapped reply wrapping a WithdrawTransaction fee payload with a status and message.
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class WithdrawTransactionResponse(
    @JsonKey("status")
    val status: String,
    @JsonKey("msg")
    val message: String,
    @JsonKey("data")
    val data: WithdrawTransaction
) {
    /**
     * Only the exact lowercase "success" counts as success.
     */
    val isSuccess get() = status == "success"
}
