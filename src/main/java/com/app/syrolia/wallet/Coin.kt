package com.app.syrolia.wallet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "coins")
data class Coin(
    @PrimaryKey val symbol: String,
    val name: String?,
    @ColumnInfo(name = "p") val period: String? = null,
    val chart: String? = null,
    val popular: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(symbol)
        out.writeString(name)
        out.writeString(period)
        out.writeString(chart)
        if (popular == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (popular) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Coin> {
        override fun createFromParcel(parcel: Parcel) =
            Coin(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<Coin>(size)
    }
}
