/*
 * Holds one order-book snapshot as parsed by Gson, with bids and asks as string-to-string maps,
 * the last trade and market fields such as pair, step and 24h change. mapToMarket copies five of
 * these fields into a Market. writeToParcel and the parcel constructor move the object through an
 * Android Parcel and must handle fields in the same order.
 */
package com.app.syrolia.live.syrolia

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey
import java.util.LinkedHashMap

@Keep
data class Depth(
	@JsonKey("bids")
	val buy: Map<String, String>?,
	@JsonKey("asks")
	val sale: Map<String, String>?,
	@JsonKey("24h_volume")
	val volume24h: String,
	@JsonKey("24h_percent")
	val percent: String,
	@JsonKey("ss")
	val step: String,
	@JsonKey("ts")
	val ticker: String,
	@JsonKey("c")
	val symbol: String,
	@JsonKey("l")
	val lastTransaction: LastTransaction,
	@JsonKey("time")
	val time: Long,
	@JsonKey("p")
	val pair: String,
	var isFavorite: Boolean = false
) : Parcelable {
	/**
	 * Only pair, step, ticker, symbol and percent carry over, and isFavorite is always false here
	 * whatever this object holds, so volume, last trade, time and both maps are lost.
	 */
	fun mapToMarket(): Market = Market(
		pair = pair,
		step = step,
		ticker = ticker,
		symbol = symbol,
		percent = percent,
		price = null,
		type = null,
		value = null,
		isFavorite = false,
		period = null
	)

	/**
	 * Each map is preceded by a flag int: 0 means null and nothing follows, otherwise a size and
	 * then key/value pairs, for example bids {"100":"2"} is 1, 1, "100", "2".
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() != 0) {
			val size = parcel.readInt()
			// LinkedHashMap keeps the pairs in the order they were written.
			val buy = LinkedHashMap<String, String>(size)
			for (i in 0 until size) {
				// The !! throws NullPointerException if a null key or value was stored.
				buy[parcel.readString()!!] = parcel.readString()!!
			}
			buy
		} else {
			null
		},
		if (parcel.readInt() != 0) {
			val size = parcel.readInt()
			val sale = LinkedHashMap<String, String>(size)
			for (i in 0 until size) {
				sale[parcel.readString()!!] = parcel.readString()!!
			}
			sale
		} else {
			null
		},
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		LastTransaction.CREATOR.createFromParcel(parcel),
		parcel.readLong(),
		parcel.readString()!!,
		parcel.readInt() != 0
	)

	/**
	 * Any field added, removed or reordered here must match the parcel constructor, or every later
	 * read shifts.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		if (buy != null) {
			out.writeInt(1)
			out.writeInt(buy.size)
			for ((k, v) in buy) {
				out.writeString(k)
				out.writeString(v)
			}
		} else {
			out.writeInt(0)
		}
		if (sale != null) {
			out.writeInt(1)
			out.writeInt(sale.size)
			for ((k, v) in sale) {
				out.writeString(k)
				out.writeString(v)
			}
		} else {
			out.writeInt(0)
		}
		out.writeString(volume24h)
		out.writeString(percent)
		out.writeString(step)
		out.writeString(ticker)
		out.writeString(symbol)
		lastTransaction.writeToParcel(out, flags)
		out.writeLong(time)
		out.writeString(pair)
		// Stored as an int, so any nonzero value reads back as true.
		out.writeInt(if (isFavorite) 1 else 0)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Depth> {
		override fun createFromParcel(parcel: Parcel): Depth = Depth(parcel)

		override fun newArray(size: Int): Array<Depth?> = arrayOfNulls(size)
	}
}
