/*
 * Enumerates four sort keys that can travel inside a Parcel, such as one carried in a Bundle. Each
 * constant is written as its name and read back with valueOf, so parceled values survive
 * reordering the constants but not renaming them. An unknown or null name makes createFromParcel
 * throw, and @Keep stops shrinkers from renaming the constants.
 */
package com.app.syrolia.live;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum SortMode implements Parcelable {
    PERCENT,
    PRICE,
    NAME,
    RATE;

    public static final Parcelable.Creator<SortMode> CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name());
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final SortMode createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return SortMode.valueOf(parcel.readString());
        }

        @Override
        public final SortMode[] newArray(int size) {
            return new SortMode[size];
        }
    }
}
