/*
 * Holds the taker and maker fee values that Gson parses from LimitationResponse2's fee object.
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Fee(
    @b_2("taker_fee") val takerFee: Double,
    @b_2("maker_fee") val makerFee: Double
)
