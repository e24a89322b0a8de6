/*
 * Holds one agency news item parsed by Gson, where short JSON keys map to readable properties, and
 * passes it between Android components as a Parcelable. writeToParcel and createFromParcel must
 * handle the nine fields in the same order, because a Parcel is read back by position.
 */
package com.app.syrolia.agencyNews

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AgencyNews(
    @SerializedName("id") val id: String?,
    @SerializedName("t") val title: String?,
    @SerializedName("b") val brief: String?,
    @SerializedName("a") val url: String?,
    @SerializedName("i") val image: String?,
    @SerializedName("v") val seen: String?,
    @SerializedName("ts") val time: String?,
    @SerializedName("l") val likes: String?,
    @SerializedName("agency") val agency: String?

) : Parcelable {

    /**
     * Writes each field as a nullable string, so null fields read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(title)
            writeString(brief)
            writeString(url)
            writeString(image)
            writeString(seen)
            writeString(time)
            writeString(likes)
            writeString(agency)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgencyNews> {
        /**
         * Reads the strings in write order and passes them to the constructor by position, so
         * reordering either side or the constructor parameters would put values into the wrong
         * properties.
         */
        override fun createFromParcel(parcel: Parcel): AgencyNews {
            return AgencyNews(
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

        override fun newArray(size: Int): Array<AgencyNews?> {
            return arrayOfNulls(size)
        }
    }
}
