/*
 * Holds one history record parsed from JSON, where b_2 is SerializedName and every field is an
 * optional string bound to the key it maps from, and lets Android pass it between components
 * through a Parcel. writeToParcel writes the eleven fields in declaration order, and CREATOR reads
 * them back in that same order into the constructor, so the two lists must change together.
 */
package com.app.syrolia.history

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class History(
    @b_2("id") val id: String? = null,
    @b_2("currency") val currency: String? = null,
    @b_2("amount") val amount: String? = null,
    @b_2("status") val status: String? = null,
    @b_2("transaction_id") val transactionId: String? = null,
    @b_2("date") val date: String? = null,
    @b_2("create_at") val createAt: String? = null,
    @b_2("address") val address: String? = null,
    @b_2("tag") val tag: String? = null,
    @b_2("network") val network: String? = null,
    @b_2("fee") val fee: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the parcel layout. Adding, removing or moving a field without the same
     * change in createFromParcel shifts every later value into the wrong property, and null values
     * survive the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(currency)
        out.writeString(amount)
        out.writeString(status)
        out.writeString(transactionId)
        out.writeString(date)
        out.writeString(createAt)
        out.writeString(address)
        out.writeString(tag)
        out.writeString(network)
        out.writeString(fee)
    }

    /**
     * The creator is named CREATOR because the Parcelable framework looks it up by that name.
     */
    companion object CREATOR : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            return History(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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

        /**
         * Returns a typed array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }
}
