/*
 * Holds a Gson-parsed reply whose data maps zone names to coin lists, and can be passed in a
 * Parcel. writeToParcel writes the status, the message and the map size, then each key followed by
 * its coin count and coins. The Parcel constructor reads them back in that same order, so the two
 * must change together.
 */
package com.app.syrolia.live.zone

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.app.syrolia.coin.HotCoin
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class ZonesResponse(
    @JsonKey("status") val status: String,
    @JsonKey("msg") val message: String,
    @JsonKey("data") val zones: Map<String, List<HotCoin>>
) : Parcelable {

    val isSuccess: Boolean get() = status == "success"

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        run {
            val size = parcel.readInt()
            // Keys are taken as read from the parcel, a null key included.
            val map = LinkedHashMap<String?, List<HotCoin>>(size)
            repeat(size) {
                val key = parcel.readString()
                val sc = parcel.readInt()
                // sc only presizes the list, and a count of zero leaves that key with an empty
                // list.
                val coins = ArrayList<HotCoin>(sc)
                repeat(sc) {
                    coins.add(HotCoin.CREATOR.createFromParcel(parcel))
                }
                // If a key is read twice, only its last coin list is kept.
                map[key] = coins
            }
            map as Map<String, List<HotCoin>>
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeInt(zones.size)
        for ((s, coins) in zones) {
            parcel.writeString(s)
            parcel.writeInt(coins.size)
            coins.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Returns 0 because no special contents are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZonesResponse> {
        override fun createFromParcel(parcel: Parcel): ZonesResponse {
            return ZonesResponse(parcel)
        }

        override fun newArray(size: Int): Array<ZonesResponse?> {
            return arrayOfNulls(size)
        }
    }


}
