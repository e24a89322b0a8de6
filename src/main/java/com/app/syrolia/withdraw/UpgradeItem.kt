/*
 * Progress toward one upgrade requirement, where filled arrives as a string but total is a Long.
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UpgradeItem(
    @b_2("filled") val filled: String, @b_2("total") val total: Long
)
