/*
 * Holds the gainer and loser percentages with their two coin lists, mapped by Gson from snake_case
 * keys. Either list may be null.
 */
package com.app.syrolia.coin

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Gainers(
    @b_2("gainers_percent")
    val gPercent: Double,

    @b_2("losers_percent")
    val lPercent: Double,

    @b_2("top_gainers")
    val gainers: List<Gainer>?,

    @b_2("top_losers")
    val losers: List<Gainer>?
)
