package com.app.syrolia.wallet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** The wallet's chart slices, handed to the portfolio screen as its navigation argument. */
@Keep
@Parcelize
data class ListOfFinance(val finances: List<Finance>) : Parcelable {
    /** The slices, under the name the portfolio observer reads. */
    val items: List<Finance> get() = finances
}
