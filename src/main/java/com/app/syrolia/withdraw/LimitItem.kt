/*
 * Holds the used and limit amounts for one limitation entry, both as strings.
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class LimitItem(
    @b_2("used") val used: String,
    @b_2("limit") val limit: String
)
