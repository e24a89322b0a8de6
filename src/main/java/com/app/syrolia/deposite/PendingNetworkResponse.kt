/*
 * Wraps a pending deposit reply: a status string, a message and one PendingNetwork payload.
 */
package com.app.syrolia.deposite

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PendingNetworkResponse(
    @b_2("status") val status : String,
    @b_2("msg") val msg : String,
    @b_2("data") val data : PendingNetwork
) {
    /**
     * This is an exact, case-sensitive match on "success".
     */
    fun isSuccess () = status == "success"
}
