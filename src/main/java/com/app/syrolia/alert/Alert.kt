/*
 * Holds one alert record read from or written to JSON by Gson through b_2, with each property
 * mapped to a short key.
 */
package com.app.syrolia.alert

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
@Keep
@Parcelize
data class Alert(
    @b_2("id") val id: String? = null,
    @b_2("s") val symbol: String? = null,
    @b_2("t") val type: String? = null,
    @b_2("f") val freq: String? = null,
    @b_2("v") val value: String? = null,
    @b_2("c") val comment: String? = null,
    @b_2("d") val desc: String? = null,
    @b_2("m") val media: String? = null,
    @b_2("p") val period: String? = null,
    @b_2("ts") val timestamp: String? = null
): Parcelable
