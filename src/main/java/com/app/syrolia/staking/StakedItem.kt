/*
 * Holds one staked position as Gson parses it from JSON, where short keys such as "c", "a" or "st"
 * are mapped to readable property names, and lets it pass between Android components through a
 * Parcel. Every property is a nullable String, so amounts, rates and times stay as text for
 * callers to parse. A parcel round trip only works if the secondary constructor reads the fields
 * in the same order that writeToParcel writes them.
 */
package com.app.syrolia.staking

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class StakedItem(
    @JsonKey("id")
    val id: String?,
    @JsonKey("c")
    val coin: String?,
    @JsonKey("a")
    val amount: String?,
    @JsonKey("m")
    val type: String?,
    @JsonKey("p")
    val apy : String?,
    @JsonKey("s")
    val status: String?,
    @JsonKey("d")
    val duration: String?,
    @JsonKey("i")
    val interest: String?,
    @JsonKey("t")
    val purchaseTime: String?,
    @JsonKey("st")
    val startTime : String?,
    @JsonKey("ct")
    val cancelTime : String?,
    @JsonKey("et")
    val endTime : String?,
    @JsonKey("pt")
    val payTime: String?,
    @JsonKey("dt")
    val deliverTime: String?,
): Parcelable{
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Swapping any pair on either
     * side silently moves values into the wrong properties. A null written for a field reads back
     * as null.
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(coin)
        parcel.writeString(amount)
        parcel.writeString(type)
        parcel.writeString(apy)
        parcel.writeString(status)
        parcel.writeString(duration)
        parcel.writeString(interest)
        parcel.writeString(purchaseTime)
        parcel.writeString(startTime)
        parcel.writeString(cancelTime)
        parcel.writeString(endTime)
        parcel.writeString(payTime)
        parcel.writeString(deliverTime)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the platform finds the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<StakedItem> {
        override fun createFromParcel(parcel: Parcel): StakedItem {
            return StakedItem(parcel)
        }

        /**
         * The framework fills the null slots of the returned array.
         */
        override fun newArray(size: Int): Array<StakedItem?> {
            return arrayOfNulls(size)
        }
    }
}
