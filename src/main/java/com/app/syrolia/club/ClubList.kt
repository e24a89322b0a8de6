/*
 * Gson builds the club payload from JSON: current points plus gain and spend lists.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * luckyWheel reads the key LuckyWheels exactly as cased.
 */
@Keep
data class ClubList(
    @SerializedName("current_point")
    val currentPoint: String,
    @SerializedName("lottery")
    val lottery: Lottery?,
    @SerializedName("LuckyWheels")
    val luckyWheel: LuckyWheels?,
    @SerializedName("gain")
    val gain: List<ClubGain>,
    @SerializedName("spend")
    val spend: List<ClubSpend>
)
