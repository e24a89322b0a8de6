/*
 * Holds a single required Network navigation argument. fromBundle reads and checks it from a
 * Bundle, and equals and hashCode compare it by value.
 */
package app.deposit.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.app.syrolia.deposite.Network;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class DepositTmnFragmentArgs implements NavArgs {
    @NonNull
    public final Network network;

    public DepositTmnFragmentArgs(@NonNull Network network) {
        this.network = network;
    }

    @NonNull
    public static final DepositTmnFragmentArgs fromBundle(@NonNull Bundle bundle) {
        Network network;
        // The class loader is set before the read so that a Parcelable or Serializable Network can
        // be rebuilt from the Bundle.
        bundle.setClassLoader(DepositTmnFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("network")) {
            throw new IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue");
        }
        // network must be present and non-null: a missing key and a null value each throw
        // IllegalArgumentException. A Network type that is neither Parcelable nor Serializable
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Network.class) || Serializable.class.isAssignableFrom(Network.class)) {
            network = (Network) bundle.get("network");
            if (network == null) {
                throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(Network.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new DepositTmnFragmentArgs(network);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (this.getClass() != object.getClass()) {
            return false;
        }
        DepositTmnFragmentArgs depositTmnFragmentArgs = (DepositTmnFragmentArgs)object;
        if (!Intrinsics.areEqual(this.network, depositTmnFragmentArgs.network)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the network's own, so two args act as the same key exactly when their
        // networks are equal.
        return this.network.hashCode();
    }

    @NonNull
    public String toString() {
        return new StringBuilder("DepositTmnFragmentArgs(network=").append(this.network).append(')').toString();
    }
}
