/*
 * Parcelable Gson model of one purchasable item, the element type of purchaseItemsLiveData; every
 * field is nullable with a null default, so JSON lacking any key still builds an object.
 */
package com.app.syrolia.alert

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PurchaseItem(
    @JsonKey("title") val title: String? = null,
    @JsonKey("slug") val slug: String? = null,
    @JsonKey("icon") val icon: String? = null,
    @JsonKey("costTitle") val costTitle: String? = null,
    @JsonKey("costValue") val costValue: String? = null,
    @JsonKey("costUnit") val costUnit: String? = null,
    @JsonKey("desc") val desc: String? = null
) : Parcelable
