/*
 * Holds one withdrawal option, filled by Gson from the JSON keys named in each b_2 annotation, and
 * lets it travel through a Parcel. writeToParcel writes the ten fields in a fixed order and
 * AddWithdrawCreator reads them back in that same order, so both must change together.
 * abbreviation has no b_2 key and, as a var, can be assigned after construction.
 */
package com.app.syrolia.withdraw

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Сущность допустимого способа вывода валюты.
 */
@Keep
data class AddWithdraw(
    @b_2("withdrawEnable") val enable: Boolean,
    @b_2("name") val name: String,
    @b_2("minWithdrawAmount") val minAmount: Double,
    @b_2("networkFee") val networkFee: String,
    @b_2("hasTag") val hasTag: Boolean,
    @b_2("regExaddress") val regexAddress: String,
    @b_2("regExTag") val regexTag: String,
    @b_2("withdrawIntegerMultiple") val integerMultiple: Int,
    @b_2("note") val note: String,
    var abbreviation: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (enable) 1 else 0)
        out.writeString(name)
        out.writeDouble(minAmount)
        out.writeString(networkFee)
        out.writeInt(if (hasTag) 1 else 0)
        out.writeString(regexAddress)
        out.writeString(regexTag)
        out.writeInt(integerMultiple)
        out.writeString(note)
        // abbreviation may be null, which writeString accepts; it is the only field read back
        // without a non-null assertion.
        out.writeString(abbreviation)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddWithdraw> = AddWithdrawCreator()
    }

    class AddWithdrawCreator : Parcelable.Creator<AddWithdraw> {
        override fun createFromParcel(p: Parcel): AddWithdraw = AddWithdraw(
            enable = p.readInt() != 0,
            name = p.readString()!!,
            minAmount = p.readDouble(),
            networkFee = p.readString()!!,
            hasTag = p.readInt() != 0,
            regexAddress = p.readString()!!,
            regexTag = p.readString()!!,
            integerMultiple = p.readInt(),
            note = p.readString()!!,
            abbreviation = p.readString()
        )

        override fun newArray(size: Int): Array<AddWithdraw?> = arrayOfNulls(size)
    }
}
