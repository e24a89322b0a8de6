/*
 * Gson model of a gift; amount stays a string, and any key missing from the JSON leaves its field
 * null.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class Gift(
    @JsonKey("amount")
    val amount: String?,
    @JsonKey("currency")
    val currency: String?,
    @JsonKey("desc")
    val desc: String?
)
