/*
 * Holds an exchange preview that Gson decodes from JSON through the SerializedName keys, and lets
 * that preview travel between Android components as a Parcelable. writeToParcel writes every field
 * in a fixed order. Each nullable float, the alert map and each nested price is preceded by an int
 * flag, where 0 means absent and 1 means present. ExchangePreviewV2Creator reads the same sequence
 * back. Nested prices are written by PriceDetails's own writeToParcel and read by its CREATOR, so
 * both classes' layouts must stay in step.
 */
package com.app.syrolia.history.exchange

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey
import java.util.LinkedHashMap

@Keep
data class ExchangePreviewV2(
        @JsonKey("amountTo")
        val amountTo: String?,
        @JsonKey("amountFrom")
        val amountFrom: String?,
        @JsonKey("amountIn")
        val amountIn: String?,
        @JsonKey("minAmount")
        val minAmount: String?,
        @JsonKey("maxAmount")
        val maxAmount: String?,
        @JsonKey("market")
        val market: Float?,
        @JsonKey("networkFee")
        val networkFee: Float?,
        @JsonKey("fee")
        val fee: Float?,
        @JsonKey("ratio")
        val ratio: String?,
        @JsonKey("dollerPrice")
        val dollerPrice: String?,
        @JsonKey("alert")
        val alert: Map<String, String>?,
        @JsonKey("p1")
        val price1: PriceDetails?,
        @JsonKey("p2")
        val price2: PriceDetails?,
        @JsonKey("CHNGPOINT")
        val CHNGPOINT: String? = null,
) : Parcelable {
    /**
     * Returns 0 because the parcel carries only strings, ints and floats, with no file
     * descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amountTo)
        out.writeString(amountFrom)
        out.writeString(amountIn)
        out.writeString(minAmount)
        out.writeString(maxAmount)
        // Parcel has no nullable float, so a presence flag comes first. For example, market = 1.5f
        // writes 1 and then 1.5, while null writes only 0.
        if (market == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(market)
        }

        if (networkFee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(networkFee)
        }

        if (fee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(fee)
        }

        out.writeString(ratio)
        out.writeString(dollerPrice)

        // Writes the flag, then the entry count, then the key and value pairs in iteration order.
        // The reader uses that count, so it must consume exactly this many pairs or every later
        // field shifts.
        if (alert == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(alert.size)
            for ((key, value) in alert) {
                out.writeString(key)
                out.writeString(value)
            }
        }

        // The nested price's three strings go straight into this same parcel after its flag.
        if (price1 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            price1.writeToParcel(out, flags)
        }
        if (price2 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            price2.writeToParcel(out, flags)
        }
        // Written last, so it only reads back correctly if every earlier read consumed exactly
        // what was written.
        out.writeString(CHNGPOINT)
    }

    /**
     * Performs one read for each write in writeToParcel, in the same order. A new field must be
     * added at the matching position on both sides.
     */
    class ExchangePreviewV2Creator : Parcelable.Creator<ExchangePreviewV2> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(`in`: Parcel): ExchangePreviewV2 {
            val amountTo = `in`.readString()
            val amountFrom = `in`.readString()
            val amountIn = `in`.readString()
            val minAmount = `in`.readString()
            val maxAmount = `in`.readString()
            // The flag is consumed first, and the float is read only when the flag is nonzero,
            // which mirrors the write side.
            val market = if (`in`.readInt() == 0) null else `in`.readFloat()
            val networkFee = if (`in`.readInt() == 0) null else `in`.readFloat()
            val fee = if (`in`.readInt() == 0) null else `in`.readFloat()
            val ratio = `in`.readString()
            val dollerPrice = `in`.readString()
            // Keys and values are stored as read, without null checks
            var alert: LinkedHashMap<String?, String?>? = null
            if (`in`.readInt() != 0) {
                val myHashMapSize = `in`.readInt()
                // LinkedHashMap keeps insertion order, so the entries come back in the order they
                // were written. Its capacity is preset to the stored count.
                alert = LinkedHashMap(myHashMapSize)
                for (i in 0 until myHashMapSize) {
                    val key = `in`.readString()
                    val value = `in`.readString()
                    alert[key] = value
                }
            }

            // PriceDetails.CREATOR reads its three strings in place from the current position.
            val price1 = if (`in`.readInt() == 0) null else PriceDetails.CREATOR.createFromParcel(`in`)
            val price2 = if (`in`.readInt() == 0) null else PriceDetails.CREATOR.createFromParcel(`in`)
            val CHNGPOINT = `in`.readString()

            // The alert map is passed through the unchecked cast covered by the Suppress
            // annotation above.
            return ExchangePreviewV2(
                    amountTo, amountFrom, amountIn, minAmount, maxAmount, market, networkFee, fee,
                    ratio, dollerPrice, alert as Map<String, String>?, price1, price2, CHNGPOINT)
        }

        /**
         * Returns an array of the requested size in which every slot is null.
         */
        override fun newArray(size: Int): Array<out ExchangePreviewV2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangePreviewV2> = ExchangePreviewV2Creator()
    }
}
