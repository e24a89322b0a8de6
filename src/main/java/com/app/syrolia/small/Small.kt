/*
 * Holds one Gson-decoded entry whose short JSON keys map to symbol, price and amounts, plus
 * mutable isSelected and name fields.
 */
package com.app.syrolia.small

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Small(
    @SerializedName("s") val symbol: String,
    @SerializedName("p") val price: String,
    @SerializedName("b") val amount: String,
    @SerializedName("c") val amountTmn: String,
    var isSelected: Boolean = false,
    var name: String?
)
