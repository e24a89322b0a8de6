/*
 * Wraps a server reply holding a status, a message and a map from keys to lists of AlertInfo. It
 * parcels itself by writing counts and keys, then delegating each item to AlertInfo's own parcel
 * code, and rebuilds the map in the same order.
 */
package com.app.syrolia.alert

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AlertInfoResponse(
    @b_2("status")
    val status: String,
    @b_2("msg")
    val message: String,
    @b_2("data")
    val data: Map<String, List<AlertInfo>>
) : Parcelable {

    /**
     * Matches only the exact, case-sensitive text "success", so a status such as "error" gives
     * false.
     */
    val isSuccess get() = status == "success"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(message)
        // The layout is the entry count, then for each entry its key, its list size and its items.
        out.writeInt(data.size)
        data.forEach {
            out.writeString(it.key)
            out.writeInt(it.value.size)
            it.value.forEach { alertInfo -> alertInfo.writeToParcel(out, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertInfoResponse> {
        override fun createFromParcel(parcel: Parcel): AlertInfoResponse {
            // The !! throws if a null string was read, which the writer never produces because
            // status and message are non-null.
            val status = parcel.readString()!!
            val message = parcel.readString()!!
            val size = parcel.readInt()
            // LinkedHashMap keeps the entries in the order they were written, which is the source
            // map's iteration order.
            val data = LinkedHashMap<String, List<AlertInfo>>(size)
            repeat(size) {
                val key = parcel.readString()!!
                val count = parcel.readInt()
                val elements = ArrayList<AlertInfo>(count)
                repeat(count) {
                    elements.add(AlertInfo.CREATOR.createFromParcel(parcel))
                }
                data.put(key, elements)
            }
            return AlertInfoResponse(status, message, data)
        }

        override fun newArray(size: Int): Array<AlertInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
