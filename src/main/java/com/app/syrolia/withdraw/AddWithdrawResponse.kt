/*
 * Wraps the server's status, message and a string-keyed map of withdrawal options, and makes the
 * whole response parcelable. The map is written as a size prefix followed by each key and that
 * entry's AddWithdraw fields. The creator reads them back into a LinkedHashMap, which keeps the
 * entries in the order they were written.
 */
package com.app.syrolia.withdraw

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Список допустимых способов вывода валют.
 */
@Keep
data class AddWithdrawResponse(
    @b_2("status") val status: String,
    @b_2("msg") val message: String,
    @b_2("data") val data: Map<String, AddWithdraw>
) : Parcelable {

    /**
     * Only the exact string success counts as success, so any other value, including a different
     * letter case, means failure.
     */
    val isSuccess: Boolean get() = status == "success"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(message)
        out.writeInt(data.size)
        data.forEach { (k, v) ->
            out.writeString(k)
            v.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddWithdrawResponse> = AddWithdrawResponseCreator()
    }

    class AddWithdrawResponseCreator : Parcelable.Creator<AddWithdrawResponse> {
        override fun createFromParcel(p: Parcel): AddWithdrawResponse = AddWithdrawResponse(
            status = p.readString()!!,
            message = p.readString()!!,
            data = run {
                val size = p.readInt()
                val map = LinkedHashMap<String, AddWithdraw>(size)
                repeat(size) {
                    // Each key is read before its value, matching the order writeToParcel used.
                    map[p.readString()] = AddWithdraw.CREATOR.createFromParcel(p)
                }
                map
            }
        )

        override fun newArray(size: Int): Array<AddWithdrawResponse?> = arrayOfNulls(size)
    }
}
