/*
 * Reads and holds the network selection screen's arguments: a currency string and a Networks
 * value, under the same keys ActionDepositStartToSelectNetwork writes. fromBundle checks currency
 * first, then networks. It throws IllegalArgumentException on the first one that is missing or
 * null, since neither has a default. equals, hashCode and toString use both fields.
 */
package app.deposit.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.app.syrolia.deposite.Networks;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

public final class SelectNetworkFragmentArgs implements NavArgs {
    public final String currency;
    public final Networks networks;

    public SelectNetworkFragmentArgs(String currency, Networks networks) {
        this.currency = currency;
        this.networks = networks;
    }

    @NonNull
    public static SelectNetworkFragmentArgs fromBundle(@NonNull Bundle bundle) {
        Networks networks;
        // Set before any read so the bundle can rebuild a Networks object from its stored form.
        bundle.setClassLoader(SelectNetworkFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("currency")) {
            String currency = bundle.getString("currency");
            if (currency == null) {
                throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("networks")) {
                // The interface test is on the declared class, so its result never changes. The
                // untyped get and cast read the value whether it was stored as Parcelable or
                // Serializable.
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
            return new SelectNetworkFragmentArgs(currency, networks);
        } else {
            throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
        }
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            SelectNetworkFragmentArgs selectNetworkFragmentArgs = (SelectNetworkFragmentArgs) object;
            if (!Objects.equals(this.currency, selectNetworkFragmentArgs.currency)) {
                return false;
            }
            return Objects.equals(this.networks, selectNetworkFragmentArgs.networks);
        }
        return false;
    }

    public int hashCode() {
        // The currency hash times 31 plus the networks hash. For example, hashes 1 and 4 give 35.
        return (this.currency.hashCode() * 31) + this.networks.hashCode();
    }

    public String toString() {
        return "SelectNetworkFragmentArgs(currency=" + this.currency + ", networks=" + this.networks + ")";
    }
}
