/*
 * Carries one exchange quote, filled by Gson from the JSON keys named in the annotations, and lets
 * it move between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order. Each nullable PriceDetails is preceded by an int
 * flag: 0 when it is absent, 1 when it is present.
 */
package com.app.syrolia.history.exchange

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ExchangePreview(
  @SerializedName("amount") val amount: String,
  @SerializedName("minAmount") val minAmount: String,
  @SerializedName("maxAmount") val maxAmount: String,
  @SerializedName("market") val market: Float,
  @SerializedName("networkFee") val networkFee: Float,
  @SerializedName("fee") val fee: Float,
  @SerializedName("ratio") val ratio: String?,
  @SerializedName("dollerPrice") val dollerPrice: String,
  @SerializedName("p1") val price1: PriceDetails?,
  @SerializedName("p2") val price2: PriceDetails?
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(amount)
    out.writeString(minAmount)
    out.writeString(maxAmount)
    out.writeFloat(market)
    out.writeFloat(networkFee)
    out.writeFloat(fee)
    out.writeString(ratio)
    out.writeString(dollerPrice)
    // The reader uses this flag to decide whether to call PriceDetails.CREATOR; without it, a null
    // p1 would shift every later read.
    out.writeInt(if (price1 == null) 0 else 1)
    price1?.writeToParcel(out, flags)
    out.writeInt(if (price2 == null) 0 else 1)
    price2?.writeToParcel(out, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ExchangePreview> {
    override fun createFromParcel(parcel: Parcel): ExchangePreview {
      // The non-null strings are asserted with !!, so a parcel holding null in those slots throws
      // here; only ratio may come back null.
      return ExchangePreview(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else PriceDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PriceDetails.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<ExchangePreview?> {
      return arrayOfNulls(size)
    }
  }

}
