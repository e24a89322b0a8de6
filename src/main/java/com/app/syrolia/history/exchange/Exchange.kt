/*
 * Carries one exchange history entry as nullable strings that Gson fills from the annotated JSON
 * keys, and makes it Parcelable so it can be passed between Android components. The Parcel
 * constructor, reached through CREATOR, must read the nine fields in the same order that
 * writeToParcel writes them.
 */
package com.app.syrolia.history.exchange

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class Exchange(
    @JsonKey("id")
    val id: String? = null,
    @JsonKey("from_coin")
    val fromCoin: String? = null,
    @JsonKey("to_coin")
    val toCoin: String? = null,
    @JsonKey("amount_from")
    val amountFrom: String? = null,
    @JsonKey("amount_to")
    val amountTo: String? = null,
    @JsonKey("type")
    val type: String? = null,
    @JsonKey("status")
    val status: String? = null,
    @JsonKey("timestamp")
    val date: String? = null,
    @JsonKey("ts")
    val ts: String? = null,
) : Parcelable {
    /**
     * readString can return null, and every field here accepts null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Adding or reordering a field needs the same change in the Parcel constructor, or values land
     * in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fromCoin)
        parcel.writeString(toCoin)
        parcel.writeString(amountFrom)
        parcel.writeString(amountTo)
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeString(date)
        parcel.writeString(ts)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Exchange> {
        override fun createFromParcel(parcel: Parcel): Exchange {
            return Exchange(parcel)
        }

        override fun newArray(size: Int): Array<Exchange?> {
            return arrayOfNulls(size)
        }
    }
}
