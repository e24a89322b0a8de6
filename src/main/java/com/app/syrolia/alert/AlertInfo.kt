/*
 * Describes one alert type as the app receives it, with the JSON keys given by the @b_2
 * annotations, and carries it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel use the same field order and the same presence flags, so each read
 * takes exactly the values that were written. Nested AlertInput values are written and read
 * through AlertInput's own parcel methods, and AlertCurrentRate values through its own writer and
 * a kotlinx.parcelize creator.
 */
package com.app.syrolia.alert

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.parcelableCreator

/**
 * All fields are optional except enable, which is a non-null Boolean that defaults to true.
 */
@Keep
data class AlertInfo(
    @b_2("title")
    val title: String? = null,
    @b_2("desc")
    val desc: String? = null,
    @b_2("slug")
    val slug: String? = null,
    @b_2("icon")
    val icon: String? = null,
    @b_2("symbol")
    val symbol: String? = null,
    @b_2("inputs")
    val inputs: List<AlertInput>? = null,
    @b_2("isVIP")
    val isVip: Boolean? = null,
    @b_2("note")
    val note: String? = null,
    @b_2("hasPeriod")
    val hasPeriod: Boolean? = null,
    @b_2("enable")
    val enable: Boolean = true,
    @b_2("currentRate")
    val currentRate: AlertCurrentRate? = null,
    @b_2("point")
    val point: Int? = null,
) : Parcelable {

    /** The decompiled Java callers' default-arguments form: the 12 values, a mask of those left at their default (bit i = parameter i), a null marker. */
    constructor(
        title: String?, desc: String?, slug: String?, icon: String?, symbol: String?, inputs: List<AlertInput>?,
        isVip: Boolean?, note: String?, hasPeriod: Boolean?, enable: Boolean, currentRate: AlertCurrentRate?, point: Int?,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        if (mask and 1 != 0) null else title,
        if (mask and 2 != 0) null else desc,
        if (mask and 4 != 0) null else slug,
        if (mask and 8 != 0) null else icon,
        if (mask and 16 != 0) null else symbol,
        if (mask and 32 != 0) null else inputs,
        if (mask and 64 != 0) null else isVip,
        if (mask and 128 != 0) null else note,
        if (mask and 256 != 0) null else hasPeriod,
        if (mask and 512 != 0) true else enable,
        if (mask and 1024 != 0) null else currentRate,
        if (mask and 2048 != 0) null else point,
    )

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings need no presence flag because writeString accepts null and readString gives it
        // back as null.
        out.writeString(title)
        out.writeString(desc)
        out.writeString(slug)
        out.writeString(icon)
        out.writeString(symbol)
        // For example, a list of two inputs writes 1, then 2, then five strings for each input.
        if (inputs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(inputs.size)
            for (input in inputs) {
                input.writeToParcel(out, flags)
            }
        }
        // An isVip of false writes 1 then 0, while null writes only 0, so the reader takes two
        // ints or one.
        if (isVip == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isVip) 1 else 0)
        }
        out.writeString(note)
        if (hasPeriod == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasPeriod) 1 else 0)
        }
        // enable cannot be null, so it is written as a single 0 or 1 with no flag.
        out.writeInt(if (enable) 1 else 0)
        if (currentRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // currentRate's own writeToParcel must write exactly what the creator read at the
            // matching step in createFromParcel consumes.
            currentRate.writeToParcel(out, flags)
        }
        if (point == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(point)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a field named CREATOR to rebuild parcels, and AlertInfoResponse calls it
     * directly for each list item.
     */
    companion object CREATOR : Parcelable.Creator<AlertInfo> {
        override fun createFromParcel(parcel: Parcel): AlertInfo {
            val title = parcel.readString()
            val desc = parcel.readString()
            val slug = parcel.readString()
            val icon = parcel.readString()
            val symbol = parcel.readString()
            // A flag of 0 means the list was null, and no size follows it.
            val inputs = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is sized to the count that was written, so no resizing happens while it
                // is filled.
                val list = ArrayList<AlertInput>(size)
                repeat(size) {
                    list.add(AlertInput.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // A present flag is followed by the value, where any nonzero int reads as true.
            val isVip = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val note = parcel.readString()
            val hasPeriod = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val enable = parcel.readInt() != 0
            // The kotlinx.parcelize creator must consume exactly the values that
            // currentRate.writeToParcel wrote, or every later field is misread.
            val currentRate =
                if (parcel.readInt() == 0) null else parcelableCreator<AlertCurrentRate>().createFromParcel(parcel)
            val point = if (parcel.readInt() == 0) null else parcel.readInt()
            // The arguments are positional, so their order must match the primary constructor.
            return AlertInfo(
                title,
                desc,
                slug,
                icon,
                symbol,
                inputs,
                isVip,
                note,
                hasPeriod,
                enable,
                currentRate,
                point
            )
        }

        /**
         * Gives an empty array of the requested size for Android to fill.
         */
        override fun newArray(size: Int): Array<AlertInfo?> {
            return arrayOfNulls(size)
        }
    }
}
