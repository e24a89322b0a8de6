/*
 * Describes one input field of an alert with five optional strings. It is parceled as those five
 * strings in a fixed order, and AlertInfo writes and reads it inside its inputs list.
 */
package com.app.syrolia.alert

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AlertInput(
    @b_2("slug")
    val slug: String? = null,
    @b_2("hint")
    val hint: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("unit")
    val unit: String? = null,
    @b_2("default")
    val default: String? = null,
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(slug)
        out.writeString(hint)
        out.writeString(title)
        out.writeString(unit)
        out.writeString(default)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertInput> {
        override fun createFromParcel(parcel: Parcel): AlertInput {
            // The reads are positional (slug, hint, title, unit, default) and must match the order
            // of the writes.
            return AlertInput(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AlertInput?> {
            return arrayOfNulls(size)
        }
    }
}
