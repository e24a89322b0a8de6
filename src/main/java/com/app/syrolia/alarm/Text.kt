/*
 * Wraps one mutable string, which Gson reads from the key "Text". It is carried across Android
 * components as a one-string Parcelable.
 */
package com.app.syrolia.alarm

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Text(

    @field:b_2("Text")
    var text: String

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Text> = TextCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
    }

    class TextCreator : Parcelable.Creator<Text> {
        /**
         * Reading back requires the string that writeToParcel wrote to be non-null, or else the
         * assertion throws.
         */
        override fun createFromParcel(parcel: Parcel) = Text(
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Text?> = arrayOfNulls(size)
    }
}
