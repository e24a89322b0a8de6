/*
 * Maps ticket fields from Gson JSON into nullable strings that all default to null, and implements
 * Parcelable by hand. writeToParcel writes the six strings in declaration order, and TicketCreator
 * reads them back by position in that same order. Adding, removing or reordering a field therefore
 * means changing both sides together.
 */
package com.app.syrolia.ticket

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Ticket(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("subject")
    val subject: String? = null,
    @SerializedName("section")
    val section: String? = null,
    @SerializedName("priority")
    val priority: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(subject)
        out.writeString(section)
        out.writeString(priority)
        out.writeString(state)
        out.writeString(timestamp)
    }

    class TicketCreator : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            return Ticket(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ticket> = TicketCreator()
    }

}
