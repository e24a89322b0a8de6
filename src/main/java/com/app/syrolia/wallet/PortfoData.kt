package com.app.syrolia.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class PortfoData(
    @JsonKey("overall") val overall: ProtfoItem?,
    @JsonKey("details") val details: List<ProtfoItem>?
)
