/*
 * Holds one gift record that Gson fills from JSON, where the "timestamp" key feeds the date field,
 * and that can be passed through a Parcel. The six required strings and the nullable ts are
 * written and read in the same fixed order, with no presence flags.
 */
package com.app.syrolia.history.gift

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class Gift(
    @JsonKey("id")
    val id: String,
    @JsonKey("currency")
    val currency: String,
    @JsonKey("amount")
    val amount: String,
    @JsonKey("status")
    val status: String,
    @JsonKey("txid")
    val txid: String,
    @JsonKey("timestamp")
    val date: String,
    @JsonKey("ts")
    val ts: String?
) : Parcelable {

    class GiftCreator : Parcelable.Creator<Gift> {
        /**
         * Each readString()!! throws if the parcel holds null, so only ts may be null; the read
         * order must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = Gift(
            id = parcel.readString()!!,
            currency = parcel.readString()!!,
            amount = parcel.readString()!!,
            status = parcel.readString()!!,
            txid = parcel.readString()!!,
            date = parcel.readString()!!,
            ts = parcel.readString()
        )

        override fun newArray(size: Int): Array<Gift?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gift> = GiftCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(currency)
        out.writeString(amount)
        out.writeString(status)
        out.writeString(txid)
        out.writeString(date)
        // ts is written last and may be null; the reader takes it without a null assertion.
        out.writeString(ts)
    }
}
