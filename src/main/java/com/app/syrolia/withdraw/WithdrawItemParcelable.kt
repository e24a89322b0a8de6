/*
 * Carries the values of one pending withdrawal (coin, secret key, amount, network, address, tag,
 * bank id and type) between Android components as a Parcel. Every property is a nullable var, so
 * any of them may be missing or changed after creation. writeToParcel and createFromParcel handle
 * the eight strings in the same positional order.
 */
package com.app.syrolia.withdraw

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class WithdrawItemParcelable(
    @b_2("item")
    var coin: String?,
    @b_2("item")
    var secretKey: String?,
    @b_2("item")
    var amount: String?,
    @b_2("item")
    var network: String?,
    @b_2("item")
    var address: String?,
    @b_2("item")
    var tag: String?,
    @b_2("item")
    var bankId: String?,
    @b_2("item")
    var type: String?
) : Parcelable {

    /**
     * Order must match the reads in createFromParcel, which assigns values by position only.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(coin)
            writeString(secretKey)
            writeString(amount)
            writeString(network)
            writeString(address)
            writeString(tag)
            writeString(bankId)
            writeString(type)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawItemParcelable> {
        override fun createFromParcel(parcel: Parcel): WithdrawItemParcelable {
            // No !! is used here, so null values written by writeToParcel come back as null in the
            // same fields.
            return WithdrawItemParcelable(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WithdrawItemParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
