/*
 * Carries update info: the version under key "lv" and the isForce value under key "if", both kept
 * as strings. It parcels them as two strings in declaration order.
 */
package com.app.syrolia.alarm

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Update(
    @field:b_2("lv")
    val version: String,

    @field:b_2("if")
    val isForce: String

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Update> = UpdateCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(version)
        out.writeString(isForce)
    }

    class UpdateCreator : Parcelable.Creator<Update> {
        /**
         * Reads version and then isForce, matching the write order. Swapping either side would mix
         * up the two values.
         */
        override fun createFromParcel(parcel: Parcel) = Update(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Update?> = arrayOfNulls(size)
    }
}
