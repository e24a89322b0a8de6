/*
 * Wraps a deposit-request reply: status text, message and the DepositAdd payload.
 */
package com.app.syrolia.deposite

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DepositAddResponse(
    @b_2("status") val status: String,
    @b_2("msg") val message: String,
    @b_2("data") val data: DepositAdd
) {
    /**
     * True only for the exact, case-sensitive status "success".
     */
    val isSuccess: Boolean
        get() = status == "success"
}
