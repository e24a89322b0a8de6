/*
 * Holds one campaign record that Gson fills from JSON keys and that can pass between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in that same order, so a field added or moved must change in both
 * places. The nullable finish and usersCount values carry an int presence flag before their data.
 * The nested UserCountByKyc is written through its own writeToParcel and read back through its
 * CREATOR.
 */
package com.app.syrolia.referral

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey
import util.isDateInFuture

@Keep
data class SpecialCamp(
    @JsonKey("slug") val slug: String? = null,
    @JsonKey("name") val name: String? = null,
    @JsonKey("finish") val finish: Long? = null,
    @JsonKey("guideURL") val guideURL: String? = null,
    @JsonKey("bannerURL") val bannerURL: String? = null,
    @JsonKey("users_count") val usersCount: UserCountByKyc? = null,
    @JsonKey("currentPrize") val currentPrize: String? = null,
    @JsonKey("currentStep") val currentStep: Int = 0,
    @JsonKey("startStep") val startStep: String? = null,
    @JsonKey("endStep") val endStep: String? = null,
    @JsonKey("startText") val startText: String? = null,
    @JsonKey("endText") val endText: String? = null,
    @JsonKey("upNextText") val upNextText: String? = null,
    @JsonKey("upHereText") val upHereText: String? = null,
    @JsonKey("noticeText") val noticeText: String? = null,
    @JsonKey("actionURL") val actionURL: String? = null,
) : Parcelable {
    /**
     * A null finish yields false; otherwise the answer comes from isDateInFuture on the stored
     * Long.
     */
    fun isActive(): Boolean =
        finish?.isDateInFuture() ?: false

    /**
     * Any nonzero flag counts as present. readString returns null for a null string, so the
     * nullable String fields round-trip without flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else UserCountByKyc.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(slug)
        out.writeString(name)

        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        when (finish) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeLong(finish)
            }
        }

        out.writeString(guideURL)
        out.writeString(bannerURL)

        when (usersCount) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                // The nested object is written inline with no type header, so the constructor must
                // read it through UserCountByKyc.CREATOR rather than through a generic parcelable
                // read.
                usersCount.writeToParcel(out, flags)
            }
        }

        out.writeString(currentPrize)
        // currentStep is a non-null Int, so it needs no presence flag.
        out.writeInt(currentStep)
        out.writeString(startStep)
        out.writeString(endStep)
        out.writeString(startText)
        out.writeString(endText)
        out.writeString(upNextText)
        out.writeString(upHereText)
        out.writeString(noticeText)
        out.writeString(actionURL)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SpecialCamp> {
        override fun createFromParcel(parcel: Parcel): SpecialCamp {
            return SpecialCamp(parcel)
        }

        override fun newArray(size: Int): Array<SpecialCamp?> {
            return arrayOfNulls(size)
        }
    }
}
