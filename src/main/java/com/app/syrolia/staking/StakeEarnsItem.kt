/*
 * Holds one staking earnings record decoded by Gson and lets it travel between Android components
 * as a Parcelable. writeToParcel and createFromParcel move the five nullable strings in one fixed
 * order, so a field added or moved must change in both.
 */
package com.app.syrolia.staking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StakeEarnsItem(
    @SerializedName("c") val currency: String?,
    @SerializedName("a") val amount: String?,
    @SerializedName("s") val status: String?,
    @SerializedName("txid") val txid: String?,
    @SerializedName("t") val date: String?,
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so a missing field reads back as null rather than failing.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currency)
        out.writeString(amount)
        out.writeString(status)
        out.writeString(txid)
        out.writeString(date)
    }

    companion object CREATOR : Parcelable.Creator<StakeEarnsItem> {
        override fun createFromParcel(parcel: Parcel): StakeEarnsItem {
            return StakeEarnsItem(
                currency = parcel.readString(),
                amount = parcel.readString(),
                status = parcel.readString(),
                txid = parcel.readString(),
                date = parcel.readString()

            )
        }

        /**
         * Slots start null until the framework fills them.
         */
        override fun newArray(size: Int): Array<StakeEarnsItem?> {
            return arrayOfNulls(size)
        }
    }
}
