/*
 * Carries login credentials (username, password, ref and the email flag) as a Parcelable. Fields
 * are written and read in one fixed order.
 */
package com.app.syrolia.register

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class User(
    val username: String,
    val password: String,
    val ref: String,
    val byEmail: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(username)
        out.writeString(password)
        out.writeString(ref)
        // The Boolean is stored as 1 or 0, and any nonzero int reads back as true.
        out.writeInt(if (byEmail) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * The reads must follow the write order exactly. !! throws if a string slot in the parcel
         * is null.
         */
        override fun createFromParcel(parcel: Parcel) = User(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<User?>(size)
    }
}
