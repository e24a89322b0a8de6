/*
 * Wraps a list of purchase items, read from the JSON key "items", in a parcelable holder; the list
 * may be null.
 */
package com.app.syrolia.alert

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonKey

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PurchaseItems(
    @field:JsonKey("items")
    val items: List<PurchaseItem>? = null
) : Parcelable
