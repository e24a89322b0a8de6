/*
 * Networks wraps a keyed map of Network entries so the whole map can pass through a Parcel.
 */
package com.app.syrolia.deposite

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Networks(val networks: Map<String, Network>): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The layout is the entry count, then each entry's key followed by that Network's own
        // fields. Example: two entries write 2, key1, the fields of Network1, key2, then the
        // fields of Network2.
        out.writeInt(networks.size)
        for ((key, value) in networks) {
            out.writeString(key)
            value.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Networks> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Networks {
            val count = parcel.readInt()
            // A LinkedHashMap sized to count keeps the entries in the order they were parcelled.
            val map = LinkedHashMap<String?, Network>(count)
            for (i in 0 until count) {
                map[parcel.readString()] = Network.createFromParcel(parcel)
            }
            return Networks(map as Map<String, Network>)
        }

        override fun newArray(size: Int): Array<Networks?> {
            return arrayOfNulls(size)
        }
    }
}
