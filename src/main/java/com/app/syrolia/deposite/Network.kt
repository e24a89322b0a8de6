/*
 * Network holds one deposit network as Gson maps it from JSON, and it can be written into and
 * rebuilt from an Android Parcel. writeToParcel and CREATOR.createFromParcel are a matched pair:
 * every field is written and read in the same fixed order, and the nullable Boolean travels as a
 * presence int followed by its value. The two methods must change together. Networks calls both of
 * them to parcel each entry of its map.
 */
package com.app.syrolia.deposite

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Network (
    @SerializedName("name") val name: String,
    @SerializedName("type")val type: String?=null,
    @SerializedName("depositEnable")val enable: Boolean?=null,
    @SerializedName("address")var address: String?=null,
    @SerializedName("memo")var memo: String?=null,
    @SerializedName("fee")var fee: String?=null,
    @SerializedName("feeRate")var feeRate: String?=null,
    @SerializedName("feeMin")var feeMin: String?=null,
    @SerializedName("feeMax")var feeMax: String?=null,
    @SerializedName("feeDescription")var feeDescription: String?=null,
    @SerializedName("note")var note: String?=null,
    @SerializedName("owner_name")var owner_name: String?= null,
    var abbreviation: String?= null
): Parcelable {

    /**
     * Writes thirteen values in constructor order. abbreviation has no SerializedName, but it is
     * still carried through the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(type)
        // presence flag followed by the value
        if (enable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: enable = false writes 1 then 0. enable = null writes only 0, so the reader
            // reads no second int.
            out.writeInt(if (enable) 1 else 0)
        }
        out.writeString(address)
        out.writeString(memo)
        out.writeString(fee)
        out.writeString(feeRate)
        out.writeString(feeMin)
        out.writeString(feeMax)
        out.writeString(feeDescription)
        out.writeString(note)
        out.writeString(owner_name)
        out.writeString(abbreviation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Network> {
        override fun createFromParcel(parcel: Parcel): Network {
            // Arguments are read by position in the exact order they were written. name is forced
            // non-null with !!, so a parcel whose first string is null throws here.
            return Network(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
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

        override fun newArray(size: Int): Array<Network?> {
            return arrayOfNulls(size)
        }
    }
}
