/*
 * Holds the last trade's price and side as strings from JSON keys p and s. It parcels them as two
 * strings in that order, which Depth reads and writes inline inside its own parcel.
 */
package com.app.syrolia.live.syrolia

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class LastTransaction(
	@JsonKey("p")
	val price: String,
	@JsonKey("s")
	val side: String
) : Parcelable {

	/**
	 * Throws NullPointerException if either string was written as null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(price)
		out.writeString(side)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<LastTransaction> {
		override fun createFromParcel(parcel: Parcel): LastTransaction = LastTransaction(parcel)

		override fun newArray(size: Int): Array<LastTransaction?> = arrayOfNulls(size)
	}
}
