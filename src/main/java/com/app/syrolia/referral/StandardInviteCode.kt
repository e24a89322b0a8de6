/*
 * Carries an invite code with its kickback and referral rates, read by Gson from JSON and passed
 * between components as a Parcelable whose four strings are written and read in the same order.
 */
package com.app.syrolia.referral

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class StandardInviteCode(

    @JsonKey("kickback_rate")
    val kickbackRate: String,

    @JsonKey("referral_rate")
    val referralRate: String,

    @JsonKey("code")
    val code: String,

    @JsonKey("hit")
    val hit: String? = null
) : Parcelable {
    /**
     * The first three reads use !!, so a parcel holding null for a required field throws a
     * NullPointerException, while hit may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kickbackRate)
        parcel.writeString(referralRate)
        parcel.writeString(code)
        parcel.writeString(hit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardInviteCode> {
        override fun createFromParcel(parcel: Parcel): StandardInviteCode {
            return StandardInviteCode(parcel)
        }

        override fun newArray(size: Int): Array<StandardInviteCode?> {
            return arrayOfNulls(size)
        }
    }
}
