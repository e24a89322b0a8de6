package com.app.syrolia.wallet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** A slice of the wallet's pie chart: a coin's share of the total value and its colour. */
@Keep
@Parcelize
data class Finance(
    val title: String,
    val percent: Float,
    val color: String
) : Parcelable
