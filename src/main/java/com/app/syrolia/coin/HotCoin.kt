/*
 * Carries a coin quote read by Gson, plus mutable display fields filled in afterwards, and makes
 * it Parcelable by hand. writeToParcel writes every field in a fixed order, and ParcelCreator
 * reads them back in that same order, so the two must change together. Each nullable number
 * travels behind a 0/1 presence flag.
 */
package com.app.syrolia.coin

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class HotCoin(
    @b_2("s")
    val symbol: String,

    @b_2("p")
    var price: String,

    @b_2("24h")
    val percent: Float,

    @b_2("m")
    val m: Float? = null,

    @b_2("v")
    val v: Float? = null,

    @b_2("r")
    val rate: Int? = null,

    var name: String? = null,
    var chart: String? = null,
    var tmn: String? = null,
    var svg: String? = null,
    var type: String? = null,
    var pair: String? = null,
    var period: String? = null,
    var isFavorite: Boolean = false
) : Parcelable {
    // isFavorite under the name UpdateCoinsContinuation gives it
    var favorite: Boolean
        /**
         * The custom JVM names are needed because favorite's default setter, setFavorite, would
         * clash with the setter Kotlin generates for isFavorite.
         */
        @JvmName("getFavoriteAlias") get() = isFavorite
        @JvmName("setFavoriteAlias") set(value) { isFavorite = value }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(symbol)
        out.writeString(price)
        out.writeFloat(percent)
        // A flag of 0 means null; otherwise 1 is written, then the value. For example, m = 2.5
        // writes 1 and then 2.5.
        if (m == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(m)
        }

        if (v == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(v)
        }

        if (rate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rate)
        }

        // writeString accepts null, so these strings need no presence flag.
        out.writeString(name)
        out.writeString(chart)
        out.writeString(tmn)
        out.writeString(svg)
        out.writeString(type)
        out.writeString(pair)
        out.writeString(period)
        // Stored as 1 or 0; any nonzero value reads back as true.
        out.writeInt(if (isFavorite) 1 else 0)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<HotCoin> {
        override fun createFromParcel(`in`: Parcel): HotCoin {
            // Reads in exactly the write order. symbol and price are asserted non-null because
            // writeToParcel always writes them from non-null fields.
            return HotCoin(
                symbol = `in`.readString()!!,
                price = `in`.readString()!!,
                percent = `in`.readFloat(),
                m = if (`in`.readInt() == 0) null else `in`.readFloat(),
                v = if (`in`.readInt() == 0) null else `in`.readFloat(),
                rate = if (`in`.readInt() == 0) null else `in`.readInt(),
                name = `in`.readString(),
                chart = `in`.readString(),
                tmn = `in`.readString(),
                svg = `in`.readString(),
                type = `in`.readString(),
                pair = `in`.readString(),
                period = `in`.readString(),
                isFavorite = `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HotCoin?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotCoin> = ParcelCreator()
    }
}
