/*
 * Pairs a currency symbol with an amount, both kept as text from JSON.
 */
package com.app.syrolia.history.exchange

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class FromTo(
        @JsonKey("symbol")
        val symbol: String,
        @JsonKey("amount")
        val amount: String
)
