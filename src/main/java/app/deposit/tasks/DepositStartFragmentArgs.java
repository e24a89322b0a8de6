/*
 * Reads and holds the deposit start screen's arguments: a symbol string and a Networks value.
 * fromBundle checks symbol first and networks second. It throws IllegalArgumentException on the
 * first one that is missing or null, since neither has a default. equals, hashCode and toString
 * use both fields.
 */
package app.deposit.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.app.syrolia.deposite.Networks;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

public final class DepositStartFragmentArgs implements NavArgs {
    public final String symbol;
    public final Networks networks;

    public DepositStartFragmentArgs(String symbol, Networks networks) {
        this.symbol = symbol;
        this.networks = networks;
    }

    @NonNull
    public static DepositStartFragmentArgs fromBundle(@NonNull Bundle bundle) {
        Networks networks;
        // Set before any read so the bundle can rebuild a Networks object from its stored form.
        bundle.setClassLoader(DepositStartFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("symbol")) {
            String symbol = bundle.getString("symbol");
            if (symbol == null) {
                throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("networks")) {
                // The interface test is on the declared class, so its result never changes. The
                // value is read with the untyped get and cast, which covers both Parcelable and
                // Serializable storage.
                if (Parcelable.class.isAssignableFrom(Networks.class) || Serializable.class.isAssignableFrom(Networks.class)) {
                    networks = (Networks) bundle.get("networks");
                    if (networks == null) {
                        throw new IllegalArgumentException("Argument \"networks\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(Networks.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"networks\" is missing and does not have an android:defaultValue");
            }
            // Reached only when both values are present and non-null, since every other path has
            // already thrown.
            return new DepositStartFragmentArgs(symbol, networks);
        } else {
            throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
        }
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            DepositStartFragmentArgs depositStartFragmentArgs = (DepositStartFragmentArgs) object;
            if (!Objects.equals(this.symbol, depositStartFragmentArgs.symbol)) {
                return false;
            }
            return Objects.equals(this.networks, depositStartFragmentArgs.networks);
        }
        return false;
    }

    public int hashCode() {
        // The symbol hash times 31 plus the networks hash. For example, hashes 2 and 3 give 2*31 +
        // 3 = 65.
        return (this.symbol.hashCode() * 31) + this.networks.hashCode();
    }

    public String toString() {
        return "DepositStartFragmentArgs(symbol=" + this.symbol + ", networks=" + this.networks + ")";
    }
}
