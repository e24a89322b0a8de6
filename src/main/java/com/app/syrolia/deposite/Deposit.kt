/*
 * Holds one deposit record read from JSON with Gson, and passes it between Android components as a
 * Parcelable. writeToParcel writes the eight fields in declaration order, and CREATOR reads them
 * back in that same order.
 */
package com.app.syrolia.deposite

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Deposit(
    @b_2("id") val id: String,
    @b_2("currency") val currency: String,
    @b_2("amount") val amount: String,
    @b_2("status") val status: String,
    @b_2("txid") val txid: String?,
    @b_2("comment") val comment: String?,
    @b_2("timestamp") val date: String,
    @b_2("ts") val ts: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Deposit> {
        /**
         * Reads must follow the write order exactly; id, currency, amount, status and date use !!,
         * so a null in those slots throws.
         */
        override fun createFromParcel(parcel: Parcel): Deposit = Deposit(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Deposit?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(currency)
        out.writeString(amount)
        out.writeString(status)
        out.writeString(txid)
        out.writeString(comment)
        out.writeString(date)
        out.writeString(ts)
    }
}
