/*
 * Holds a referred user's mail with kickback and referral rate strings, filled by Gson and
 * parcelled as three strings written and read in declaration order.
 */
package com.app.syrolia.referral

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class StandardReferralUser(
    @JsonKey("mail") val mail: String,
    @JsonKey("kick_back") val kickBack: String,
    @JsonKey("referral_rate") val referralRate: String
) : Parcelable {
    /**
     * All three fields are non-null, so each read uses !! and a null string in the parcel throws
     * instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mail)
        parcel.writeString(kickBack)
        parcel.writeString(referralRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardReferralUser> {
        override fun createFromParcel(parcel: Parcel): StandardReferralUser {
            return StandardReferralUser(parcel)
        }

        override fun newArray(size: Int): Array<StandardReferralUser?> {
            return arrayOfNulls(size)
        }
    }
}
