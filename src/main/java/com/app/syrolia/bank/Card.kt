/*
 * Card is a Gson-parsed payment card that is also Parcelable, so it can travel in Bundles.
 * writeToParcel and CardCreator must keep the same six-field order, or fields shift on read.
 */
package com.app.syrolia.bank

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class Card(
    @field:JsonKey("id") val id: String?,
    @field:JsonKey("bank") val bank: String,
    @field:JsonKey("type") val type: String,
    @field:JsonKey("status") val status: String,
    @field:JsonKey("number") val number: String,
    var name: String? = null
) : Parcelable {

    /**
     * Gives a placeholder card with id "-1", empty strings and a null name.
     */
    constructor() : this("-1", "", "", "", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(bank)
        out.writeString(type)
        out.writeString(status)
        out.writeString(number)
        out.writeString(name)
    }

    class CardCreator : Parcelable.Creator<Card> {

        /**
         * Reads fields in write order. The four !! hold because those fields are non-null and
         * written as such, while id and name may come back null.
         */
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = CardCreator()
    }
}
