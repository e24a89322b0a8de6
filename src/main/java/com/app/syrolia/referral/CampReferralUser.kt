/*
 * Holds one referred user's mail, kyc and regDate strings, filled from JSON by Gson and passable
 * between Android components as a Parcelable.
 */
package com.app.syrolia.referral

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CampReferralUser(
    @b_2("mail")
    val mail: String,
    @b_2("kyc")
    val kyc: String,
    @b_2("regdate")
    val regDate: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CampReferralUser> {
        override fun createFromParcel(parcel: Parcel): CampReferralUser {
            // Reads the three strings in the same order writeToParcel writes them (mail, kyc,
            // regDate); a null string makes the !! throw.
            return CampReferralUser(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CampReferralUser?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mail)
        parcel.writeString(kyc)
        parcel.writeString(regDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
