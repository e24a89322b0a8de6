/*
 * Gson-mapped payload carrying only a withdrawal fee, as a whole-number Int.
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class WithdrawTransaction(
    @JsonKey("fee")
    val fee: Int
)
