/*
 * Gson reads an input's hint, name and default text from JSON; all three are non-nullable.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubInput(
    @SerializedName("hint")
    val hint: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("default")
    val default: String
)
