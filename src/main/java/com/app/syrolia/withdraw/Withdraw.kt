/*
 * Holds one withdrawal record that Gson fills from JSON by the listed serialized names, and passes
 * that record between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel
 * handle the same twelve strings in declaration order, so the two lists must change together.
 * @Keep stops code shrinking from removing or renaming the class.
 */
package com.app.syrolia.withdraw

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Withdraw(
    @b_2("id")
    val id: String,
    @b_2("currency")
    val currency: String,
    @b_2("amount")
    val amount: String,
    @b_2("status")
    val status: String,
    @b_2("transaction_id")
    val transactionId: String? = null,
    @b_2("date")
    val date: String,
    @b_2("ts")
    val ts: String,
    @b_2("address")
    val address: String? = null,
    @b_2("tag")
    val tag: String?,
    @b_2("network")
    val network: String?,
    @b_2("comment")
    val comment: String?,
    @b_2("fee")
    val fee: String?
) : Parcelable {

    /**
     * Writes each field in constructor order; createFromParcel reads by position, so reordering
     * either side shifts every later value into the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(currency)
            writeString(amount)
            writeString(status)
            writeString(transactionId)
            writeString(date)
            writeString(ts)
            writeString(address)
            writeString(tag)
            writeString(network)
            writeString(comment)
            writeString(fee)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Withdraw> {
        override fun createFromParcel(parcel: Parcel): Withdraw {
            // id, currency, amount, status, date and ts use !!, so a null string in one of those
            // positions throws NullPointerException; transactionId, address, tag, network, comment
            // and fee may come back null.
            return Withdraw(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Withdraw?> {
            return arrayOfNulls(size)
        }
    }
}
