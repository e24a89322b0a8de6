package com.app.syrolia.wallet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** One coin row of the wallet: the amount held, its price, its value, and the part blocked in orders. */
@Keep
@Parcelize
data class BalanceItem(
    val symbol: String,
    val name: String?,
    val amount: String,
    val price: String,
    val total: Double,
    var total_tmn: Double = 0.0,
    val blocked: String? = "0"
) : Parcelable
