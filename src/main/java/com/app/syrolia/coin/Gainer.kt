/*
 * Holds one coin that Gson reads from the keys s, p and 24h; name and tmn are set later.
 */
package com.app.syrolia.coin

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Gainer(
    @b_2("s")
    val symbol: String,

    @b_2("p")
    val price: String,

    @b_2("24h")
    val percent: Float,

    var name: String,
    var tmn: Double?,
)
