package com.app.syrolia.history.exchange

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class FromTo(
        @JsonKey("symbol")
        val symbol: String,
        @JsonKey("amount")
        val amount: String
)
