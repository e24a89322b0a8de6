/*
 * Bundles StakingInfo entries, a balance and a selected chip index so they can pass through a
 * Parcel. writeToParcel writes a count, each entry, the balance and the index; createFromParcel
 * reads them back in exactly that order.
 */
package com.app.syrolia.staking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class StakeItemParcelable(
    @SerializedName("item") var item: List<StakingInfo>,
    @SerializedName("item") var balance: BigDecimal,
    @SerializedName("item") var selectedChipIndex: Int

) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Entries are written back to back, so this count is the only way the reader knows where
        // they end.
        out.writeInt(item.size)
        item.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeSerializable(balance)
        out.writeInt(selectedChipIndex)
    }


    companion object CREATOR : Parcelable.Creator<StakeItemParcelable> {
        override fun createFromParcel(parcel: Parcel): StakeItemParcelable {
            val item = arrayListOf<StakingInfo>()
            // For example, a count of 3 consumes three entries before the balance is read.
            repeat(parcel.readInt()){
                item.add(
                    StakingInfo.CREATOR.createFromParcel(parcel)
                )
            }

            return StakeItemParcelable(
                item = item,
                balance = parcel.readSerializable() as BigDecimal,
                selectedChipIndex = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StakeItemParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
