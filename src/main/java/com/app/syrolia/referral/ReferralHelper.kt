/*
 * Carries a guide link plus optional text and image maps, filled from JSON by Gson and made
 * Parcelable by hand so it can travel in a Bundle. writeToParcel and createFromParcel must keep
 * the same field order: the guide string first, then for each map a presence flag, its size and
 * its key/value pairs. An empty map still writes flag 1 and size 0, so it comes back as an empty
 * map, not null.
 */
package com.app.syrolia.referral

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ReferralHelper (

    @b_2("guideURL")
    val guideURL: String = "",

    @b_2("text")
    val text: Map<String, String>? = null,

    @b_2("img")
    val images : Map<String, String>? = null

) : Parcelable {
    /**
     * Named CREATOR so the Android framework can find it as the static creator field when it
     * unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<ReferralHelper> {
        // Map entries are read as-is, without rejecting null keys or values
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ReferralHelper {
            // The !! throws if the string read back is null, so reading depends on writeToParcel
            // writing guideURL first.
            val guideURL = parcel.readString()!!
            // A flag of 0 means the map was null when written; any other value means a size and
            // that many pairs follow.
            val text: LinkedHashMap<String, String>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps insertion order, so a map written as a then b is rebuilt
                // with a before b.
                LinkedHashMap<String?, String?>(size).apply {
                    for (i in 0 until size) {
                        val k = parcel.readString()
                        val v = parcel.readString()
                        put(k, v)
                    }
                } as LinkedHashMap<String, String>
            }
            // Must be read after text because the parcel is sequential; the layout is the same
            // flag, size and pairs.
            val images: LinkedHashMap<String, String>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                LinkedHashMap<String?, String?>(size).apply {
                    for (i in 0 until size) {
                        val k = parcel.readString()
                        val v = parcel.readString()
                        put(k, v)
                    }
                } as LinkedHashMap<String, String>
            }

            return ReferralHelper(guideURL, text, images)
        }

        override fun newArray(size: Int): Array<ReferralHelper?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(guideURL)
        if(text == null) out.writeInt(0) else {
            out.writeInt(1)
            // The size goes before the pairs so the reader knows how many to read; two entries
            // write 1, 2, k1, v1, k2, v2.
            out.writeInt(text.size)
            for ((k, v) in text) {
                out.writeString(k)
                out.writeString(v)
            }
        }
        if(images == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(images.size)
            for ((k, v) in images) {
                out.writeString(k)
                out.writeString(v)
            }
        }

    }

}
