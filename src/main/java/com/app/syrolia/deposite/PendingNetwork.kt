/*
 * Gson-parsed pending deposit record; each property reads the JSON key given in its SerializedName
 * annotation.
 */
package com.app.syrolia.deposite

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PendingNetwork(
    @b_2("currency") val currency : String,
    @b_2("amount") val amount : String,
    @b_2("network") val network : String,
    @b_2("exp_time") val expTime : Long,
    @b_2("address") val address : String,
    @b_2("memo") val memo : String,
    @b_2("type") val type : String,
    @b_2("status") val status : String
)
