/*
 * Carries one required navigation argument, a symbol string, into the alert screen. fromBundle
 * reads and checks it from an argument Bundle, and equality and hashing follow that one value.
 */
package app.alert.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AlertFragmentArgs implements NavArgs {
    public final String symbol;

    public AlertFragmentArgs(String symbol) {
        this.symbol = symbol;
    }

    /**
     * An instance is returned only for a present, non-null "symbol" entry. A missing key and a key
     * mapped to null each throw IllegalArgumentException, each with its own message.
     */
    public static final AlertFragmentArgs fromBundle(Bundle bundle) {
        String symbol;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any read so the Bundle uses this class's loader when it
        // unparcels its contents.
        bundle.setClassLoader(AlertFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("symbol")) {
            symbol = bundle.getString("symbol");
            if (symbol != null) {
                return new AlertFragmentArgs(symbol);
            }
            throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
    }

    public final String getSymbol() {
        return this.symbol;
    }

    @Override
    public final String toString() {
        return "AlertFragmentArgs(symbol=" + this.symbol + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertFragmentArgs)) {
            return false;
        }
        AlertFragmentArgs other = (AlertFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.symbol, other.symbol)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.symbol.hashCode();
    }
}
