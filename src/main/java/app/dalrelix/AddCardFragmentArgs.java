/*
 * Carries one required navigation argument, a NumberType stored under the Bundle key "numberType".
 * fromBundle validates the bundle and throws IllegalArgumentException when the key is absent or
 * holds null.
 */
package app.dalrelix;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.app.syrolia.bank.NumberType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddCardFragmentArgs implements NavArgs {

    @NotNull
    public final NumberType numberType;

    public AddCardFragmentArgs(@NotNull NumberType numberType) {
        this.numberType = numberType;
    }

    public static final AddCardFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader so that Parcelable or Serializable values can be rebuilt from
        // the bundle.
        bundle.setClassLoader(AddCardFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("numberType")) {
            throw new IllegalArgumentException("Required argument \"numberType\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(NumberType.class) && !Serializable.class.isAssignableFrom(NumberType.class)) {
            // Reached when NumberType is neither Parcelable nor Serializable. The test looks at
            // the declared class, not the stored value, so it fails the same way on every call;
            // enums pass because they are Serializable.
            throw new UnsupportedOperationException(NumberType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            NumberType numberType = (NumberType) bundle.get("numberType");
            if (numberType != null) {
                return new AddCardFragmentArgs(numberType);
            }
            throw new IllegalArgumentException("Argument \"numberType\" is marked as non-null but was passed a null value.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCardFragmentArgs)) {
            return false;
        }
        // Compares with ==, so two args are equal only when they hold the same NumberType
        // instance.
        return this.numberType == ((AddCardFragmentArgs) obj).numberType;
    }

    public final int hashCode() {
        return this.numberType.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AddCardFragmentArgs(numberType=");
        builder.append(this.numberType);
        builder.append(')');
        return builder.toString();
    }
}
