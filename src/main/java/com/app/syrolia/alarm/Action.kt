/*
 * Holds one action (link, title, default) that Gson fills through the aliased SerializedName keys,
 * and passes it between Android components as a Parcelable. The writer and the creator must keep
 * the same three-string order.
 */
package com.app.syrolia.alarm

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Action(

    @field:b_2("link")
    val link: String,

    @field:b_2("title")
    val title: String,

    @field:b_2("default")
    val default: String

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = ActionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(link)
        out.writeString(title)
        out.writeString(default)
    }

    class ActionCreator : Parcelable.Creator<Action> {
        /**
         * Reads the strings back in the order writeToParcel wrote them. A null string throws at
         * the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel) = Action(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
    }
}
