/*
 * Holds a coin symbol with an optional period, name, chart, timestamp and popular flag, and
 * carries it through Android Parcels by hand. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order. Each nullable Long or Boolean is preceded by an int
 * marker: 0 means null, and 1 means a value follows.
 */
package com.app.syrolia.wallet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RecentCoin(
    val symbol: String,
    val period: String?,
    val name: String?,
    val chart: String? = null,
    val updatedAt: Long? = System.currentTimeMillis(),
    var popular: Boolean? = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(symbol)
        out.writeString(period)
        out.writeString(name)
        out.writeString(chart)
        if (updatedAt == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(updatedAt)
        }
        if (popular == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The Boolean is stored as an int, so a present true writes 1, 1 and a present false
            // writes 1, 0.
            out.writeInt(if (popular!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecentCoin> {
        override fun createFromParcel(parcel: Parcel) =
            RecentCoin(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<RecentCoin>(size)
    }
}
