/*
 * Wraps a single string, read from JSON under the key "item", and lets it travel through Android
 * parcels by writing and reading that one string.
 */
package com.app.syrolia.bank

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class AddBankParcelable(

    @JsonKey("item")
    var type: String

) : Parcelable {

    class ParcelCreator : Parcelable.Creator<AddBankParcelable> {
        override fun createFromParcel(parcel: Parcel) =
            AddBankParcelable(
                parcel.readString()!!
            )

        override fun newArray(i: Int): Array<AddBankParcelable?> {
            return arrayOfNulls(i)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(type)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AddBankParcelable> = ParcelCreator()
    }
}
