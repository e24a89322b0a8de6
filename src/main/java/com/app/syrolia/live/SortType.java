/*
 * Enumerates ascending and descending order as a Parcelable, so it can travel in a Bundle
 * alongside SortMode. writeToParcel stores the constant's name and ParcelCreator restores it with
 * valueOf, which throws on a name that no constant has. @Keep stops shrinkers from renaming the
 * constants those names depend on.
 */
package com.app.syrolia.live;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum SortType implements Parcelable {
    ASC,
    DESC;

    public static final Parcelable.Creator<SortType> CREATOR = new ParcelCreator();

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
        public final SortType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return SortType.valueOf(parcel.readString());
        }

        @Override
        public final SortType[] newArray(int size) {
            return new SortType[size];
        }
    }
}
