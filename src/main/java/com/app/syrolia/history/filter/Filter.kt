/*
 * Holds optional criteria for filtering history entries: a status, two coins, a start and end
 * value and a market. Each criterion is a mutable nullable field, so one instance can be edited or
 * cleared in place and then passed between Android components through a Parcel. FilterCreator
 * reads the fields back in exactly the order that writeToParcel writes them, so any field added or
 * reordered must be changed in both places at once.
 */
package com.app.syrolia.history.filter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.app.syrolia.bank.Status
import com.app.syrolia.wallet.Coin

@Keep
data class Filter(
    var status: Status? = null,

    var coin: Coin? = null,

    var coin2: Coin? = null,

    var start: Long? = null,

    var end: Long? = null,

    var market: String? = null,
): Parcelable{

    /**
     * The defaults constructor in the shape the decompiled Java ViewModels call (`Filter(null, …, 63, null)`):
     * bit i of [mask] set means argument i takes its default (null).
     */
    constructor(status: Status?, coin: Coin?, coin2: Coin?, start: Long?, end: Long?, market: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else status,
        if (mask and 2 != 0) null else coin,
        if (mask and 4 != 0) null else coin2,
        if (mask and 8 != 0) null else start,
        if (mask and 16 != 0) null else end,
        if (mask and 32 != 0) null else market,
    )

    /**
     * Clears this same instance rather than returning a copy, so every holder of the reference
     * sees the empty filter; it returns this so calls can be chained.
     */
    fun reset(): Filter {
        status = null
        coin = null
        coin2 = null
        start = null
        end = null
        market = null
        return this
    }

    class FilterCreator : Parcelable.Creator<Filter> {
        /**
         * Each optional field is an int flag followed by its value only when the flag is nonzero,
         * mirroring writeToParcel; status is stored by enum name, so a name that no longer exists
         * makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = Filter(
            status = if (parcel.readInt() == 0) null else Status.valueOf(parcel.readString()!!),
            coin = if (parcel.readInt() == 0) null else Coin.CREATOR.createFromParcel(parcel),
            coin2 = if (parcel.readInt() == 0) null else Coin.CREATOR.createFromParcel(parcel),
            start = if (parcel.readInt() == 0) null else parcel.readLong(),
            end = if (parcel.readInt() == 0) null else parcel.readLong(),
            market = parcel.readString(),
        )

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = FilterCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value except market is preceded by a 0/1 presence flag.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (status == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(status!!.name)
        }
        // Coin writes its own body here and Coin.CREATOR reads it back, so the two coin slots
        // depend on that pair staying symmetric.
        if (coin == null) out.writeInt(0) else {
            out.writeInt(1)
            coin!!.writeToParcel(out, flags)
        }
        if (coin2 == null) out.writeInt(0) else {
            out.writeInt(1)
            coin2!!.writeToParcel(out, flags)
        }
        if (start == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(start!!)
        }
        if (end == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(end!!)
        }
        // Market has no presence flag because writeString accepts null and readString returns it
        // unchanged.
        out.writeString(market)
    }
}
