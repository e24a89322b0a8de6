/*
 * Holds a price, symbol and unit decoded from the short JSON keys p, s and u. It is parcelled as
 * three strings in a fixed order, and ExchangePreviewV2 embeds that layout inline within its own
 * parcel.
 */
package com.app.syrolia.history.exchange

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class PriceDetails(
        @JsonKey("p")
        val price: String,
        @JsonKey("s")
        val symbol: String,
        @JsonKey("u")
        val unit: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(price)
        out.writeString(symbol)
        out.writeString(unit)
    }

    class PriceDetailsCreator : Parcelable.Creator<PriceDetails> {
        /**
         * Reads the three strings in write order. The !! throws a NullPointerException if any of
         * them was parcelled as null.
         */
        override fun createFromParcel(`in`: Parcel) =
                PriceDetails(`in`.readString()!!, `in`.readString()!!, `in`.readString()!!)


        override fun newArray(size: Int): Array<out PriceDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceDetails> = PriceDetailsCreator()
    }
}
