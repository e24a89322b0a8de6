/*
 * Describes one server notice and its actions, which Gson fills from the JSON keys. The notice is
 * flattened into a Parcel for Android hand-off. writeToParcel and NoticeCreator must keep one
 * field order: five strings, then an action count, then each action's own fields, then the two
 * optional times.
 */
package com.app.syrolia.alarm

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Notice(

    @field:b_2("id")
    val id: String,

    @field:b_2("header")
    val title: String,

    @field:b_2("icon")
    val image: String,

    @field:b_2("content")
    val content: String,

    @field:b_2("isForce")
    val isForce: String,

    @field:b_2("actions")
    val actions: List<Action>,

    @field:b_2("publishTime")
    val publishTime: String?,

    @field:b_2("endTime")
    val endTime: String?

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notice> = NoticeCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(image)
        out.writeString(content)
        out.writeString(isForce)

        // The count goes first so the reader knows how many Action records follow. For example,
        // two actions write 2 and then six strings.
        actions.size.let { out.writeInt(it) }
        actions.forEach { it.writeToParcel(out, flags) }

        // These two values may be null, which writeString accepts and the reader keeps as null.
        out.writeString(publishTime)
        out.writeString(endTime)
    }

    class NoticeCreator : Parcelable.Creator<Notice> {
        override fun createFromParcel(parcel: Parcel) = Notice(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<Action>(size).apply {
                    // Each Action is read by its own creator, in the order it was written above.
                    repeat(size) {
                        Action.CREATOR.createFromParcel(parcel).let { add(it) }
                    }
                }
            },
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Notice?> = arrayOfNulls(size)
    }
}
