/*
 * PIPDetails holds payment details mapped from JSON: pay id, address, deposit number and owner
 * name, all declared non-null.
 */
package com.app.syrolia.deposite

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PIPDetails(
    @SerializedName("payId") val payId: String,
    @SerializedName("address") val address: String,
    @SerializedName("depositNumber") val depositNumber: String,
    @SerializedName("owner_name") val owner_name: String
)
