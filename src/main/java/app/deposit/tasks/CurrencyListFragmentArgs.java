/*
 * Holds two navigation arguments: a required non-null type string and an optional Filter.
 * fromBundle checks and reads them from a Bundle. equals, hashCode and toString work over both
 * values.
 */
package app.deposit.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.syrolia.history.filter.Filter;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class CurrencyListFragmentArgs implements NavArgs {
    @NonNull
    public final String type;

    @Nullable
    public final Filter filter;

    public CurrencyListFragmentArgs(@NonNull String type, @Nullable Filter filter) {
        this.type = type;
        this.filter = filter;
    }

    @NonNull
    public static final CurrencyListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        String type;
        Filter filter;
        // Setting the class loader lets the Bundle rebuild a Filter with the app's own classes
        // when it reads the value.
        bundle.setClassLoader(CurrencyListFragmentArgs.class.getClassLoader());
        // A missing type key and a type stored as null fail separately, each with its own
        // IllegalArgumentException.
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if ((type = bundle.getString("type")) == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        // An absent filter key gives null. A present key that holds null also gives null, because
        // bundle.get returns it and the cast lets null through.
        if (bundle.containsKey("filter")) {
            if (Parcelable.class.isAssignableFrom(Filter.class) || Serializable.class.isAssignableFrom(Filter.class)) {
                filter = (Filter) bundle.get("filter");
            } else {
                throw new UnsupportedOperationException(Filter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            filter = null;
        }
        return new CurrencyListFragmentArgs(type, filter);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Compares with getClass rather than instanceof; the class is final, so both give the same
        // result.
        if (this.getClass() != object.getClass()) {
            return false;
        }
        CurrencyListFragmentArgs currencyListFragmentArgs = (CurrencyListFragmentArgs) object;
        if (!Intrinsics.areEqual(this.type, currencyListFragmentArgs.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filter, currencyListFragmentArgs.filter)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int n = this.type.hashCode();
        Filter filter = this.filter;
        // A null filter adds 0, so args with type t and no filter hash to t.hashCode() * 31.
        int n2 = filter != null ? filter.hashCode() : 0;
        return n * 31 + n2;
    }

    @NonNull
    public String toString() {
        return new StringBuilder("CurrencyListFragmentArgs(type=").append(this.type).append(", filter=").append(this.filter).append(')').toString();
    }
}
