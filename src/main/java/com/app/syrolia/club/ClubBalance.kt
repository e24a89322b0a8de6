/*
 * Gson fills amount and currency from same-named JSON keys, both typed as strings.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubBalance(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String
)
