/*
 * Describes one staking product offer as Gson parses it from JSON, with keys such as "asset", "e",
 * "sd", "ed" and "ts" mapped to the property names shown. It can also travel between Android
 * components through a Parcel. All twenty properties are nullable Strings, so limits, rates,
 * capacity and times stay as text and callers must parse them. A parcel round trip depends on the
 * secondary constructor reading the fields in exactly the order that writeToParcel writes them.
 */
package com.app.syrolia.staking

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class StakingInfo(
    @JsonKey("id")
    val id: String?,
    @JsonKey("asset")
    val coin: String?,
    @JsonKey("renew")
    val renew: String?,
    @JsonKey("name")
    val name: String?,
    @JsonKey("default")
    val default: String?,
    @JsonKey("rewardAsset")
    val rewardAsset: String?,
    @JsonKey("apy")
    val apy: String?,
    @JsonKey("minimum")
    val minimum: String?,
    @JsonKey("maximum")
    val maximum: String?,
    @JsonKey("capacity")
    val capacity: String?,
    @JsonKey("type")
    val type : String?,
    @JsonKey("e")
    val enable : String?,
    @JsonKey("startTime")
    val startTime : String?,
    @JsonKey("endTime")
    val endTime : String?,
    @JsonKey("sd")
    val startDelay: String?,
    @JsonKey("ed")
    val endDelay: String?,
    @JsonKey("used")
    val used: String?,
    @JsonKey("duration")
    val duration: String?,
    @JsonKey("stepSize")
    val stepSize: String?,
    @JsonKey("ts")
    val timestamp: String?) : Parcelable{
    /**
     * Reads the twenty strings in the same order writeToParcel writes them, from id through
     * timestamp. Adding a property means adding a read here and a write there at the same
     * position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The flags argument is not used, because every value is written as a plain string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(coin)
        parcel.writeString(renew)
        parcel.writeString(name)
        parcel.writeString(default)
        parcel.writeString(rewardAsset)
        parcel.writeString(apy)
        parcel.writeString(minimum)
        parcel.writeString(maximum)
        parcel.writeString(capacity)
        parcel.writeString(type)
        parcel.writeString(enable)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(startDelay)
        parcel.writeString(endDelay)
        parcel.writeString(used)
        parcel.writeString(duration)
        parcel.writeString(stepSize)
        parcel.writeString(timestamp)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin exposes this companion as the static CREATOR field that Parcelable unmarshalling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<StakingInfo> {
        override fun createFromParcel(parcel: Parcel): StakingInfo {
            return StakingInfo(parcel)
        }

        /**
         * Returns an array of nulls of the given size, which the caller fills.
         */
        override fun newArray(size: Int): Array<StakingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
