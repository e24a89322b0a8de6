package com.app.syrolia.withdraw

import androidx.annotation.Keep
import jd.JsonKey

@Keep
data class WithdrawTransaction(
    @JsonKey("fee")
    val fee: Int
)
