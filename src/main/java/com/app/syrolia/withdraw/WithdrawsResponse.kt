/*
 * Gson-mapped reply carrying a status, a message and a list of Withdraw records under data.
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class WithdrawsResponse(
    @JsonKey("status")
    val status: String,
    @JsonKey("msg")
    val message: String,
    @JsonKey("data")
    val withdraws: List<Withdraw>
) {

    /**
     * Only the status string decides success; the list is not checked.
     */
    val isSuccess get() = status == "success"
}
