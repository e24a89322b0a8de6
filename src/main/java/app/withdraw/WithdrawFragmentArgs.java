/*
 * Holds the required symbol navigation argument for the withdraw screen. It is read from a Bundle
 * and uses value equality and hashing based on that symbol.
 */
package app.withdraw;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawFragmentArgs implements NavArgs {
    public final String symbol;

    public static final WithdrawFragmentArgs fromBundle(Bundle bundle) {
        // There are two distinct failures: a missing key, and a key mapped to null. Each throws
        // IllegalArgumentException, so an instance built here always has a non-null symbol.
        if (bundle.containsKey("symbol")) {
            String string = bundle.getString("symbol");
            if (string != null) {
                return new WithdrawFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final String toString() {
        return new StringBuilder("WithdrawFragmentArgs(symbol=").append(this.symbol).append(')').toString();
    }

    public WithdrawFragmentArgs(String str) {
        this.symbol = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawFragmentArgs)) {
            return false;
        }
        WithdrawFragmentArgs withdrawFragmentArgs = (WithdrawFragmentArgs) obj;
        return Intrinsics.areEqual(this.symbol, withdrawFragmentArgs.symbol);
    }

    @Override
    public final int hashCode() {
        // Dereferences symbol directly and relies on the non-null guarantee from fromBundle. Equal
        // symbols give equal hashes, which matches equals.
        return this.symbol.hashCode();
    }
}
