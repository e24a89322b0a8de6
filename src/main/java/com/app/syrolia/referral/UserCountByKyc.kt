/*
 * Holds two user counts, all and verified, decoded by Gson and parcelled as two ints; SpecialCamp
 * writes it inline after its own presence flag.
 */
package com.app.syrolia.referral

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class UserCountByKyc(
    @JsonKey("all") val allUsers: Int,
    @JsonKey("verified") val verifiedUsers: Int
) : Parcelable {
    /**
     * Reads allUsers then verifiedUsers to match the write order; swapping either side would
     * silently exchange the two counts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(allUsers)
        out.writeInt(verifiedUsers)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserCountByKyc> {
        override fun createFromParcel(parcel: Parcel): UserCountByKyc {
            return UserCountByKyc(parcel)
        }

        override fun newArray(size: Int): Array<UserCountByKyc?> {
            return arrayOfNulls(size)
        }
    }
}
