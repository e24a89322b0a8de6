/*
 * Holds the three arguments of the shared screen (a Network, a coin string and a Networks value)
 * and rebuilds them from a Bundle. fromBundle checks each key in turn, network then coin then
 * networks, and throws IllegalArgumentException at the first one that is absent or null. A result
 * from fromBundle therefore has three non-null fields, which equals and hashCode then compare and
 * hash together.
 */
package app.deposit.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;


import com.app.syrolia.deposite.Network;
import com.app.syrolia.deposite.Networks;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SharedFragmentArgs implements NavArgs {
    public final Network network;
    public final String coin;
    public final Networks networks;

    public static final SharedFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader before any read lets the Bundle unmarshal app classes such as
        // Network and Networks, stored as Parcelable or Serializable.
        bundle.setClassLoader(SharedFragmentArgs.class.getClassLoader());
        // Absence and a stored null are checked separately and give different messages. For
        // example, a bundle with "network" mapped to null passes this check and then fails the
        // null test below.
        if (!bundle.containsKey("network")) {
            throw new IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue");
        }
        // This check depends on the class, not on the bundle. If Network supports neither form,
        // every call throws UnsupportedOperationException here even when the key is present.
        if (!Parcelable.class.isAssignableFrom(Network.class) && !Serializable.class.isAssignableFrom(Network.class)) {
            throw new UnsupportedOperationException(Network.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns the stored object whichever way it was put, so one cast covers both
        // the Parcelable and Serializable cases.
        Network network = (Network) bundle.get("network");
        if (network == null) {
            throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("coin")) {
            throw new IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue");
        }
        String coin = bundle.getString("coin");
        if (coin == null) {
            throw new IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("networks")) {
            throw new IllegalArgumentException("Required argument \"networks\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Networks.class) && !Serializable.class.isAssignableFrom(Networks.class)) {
            throw new UnsupportedOperationException(Networks.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Uses the same pattern as network: the class check first, then a read with bundle.get and
        // a cast, then the null test.
        Networks networks = (Networks) bundle.get("networks");
        if (networks == null) {
            throw new IllegalArgumentException("Argument \"networks\" is marked as non-null but was passed a null value.");
        }
        return new SharedFragmentArgs(network, coin, networks);
    }

    public SharedFragmentArgs(Network network, String coin, Networks networks) {
        this.network = network;
        this.coin = coin;
        this.networks = networks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedFragmentArgs)) {
            return false;
        }
        SharedFragmentArgs sharedFragmentArgs = (SharedFragmentArgs) other;
        if (!Intrinsics.areEqual(this.network, sharedFragmentArgs.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coin, sharedFragmentArgs.coin)) {
            return false;
        }
        return Intrinsics.areEqual(this.networks, sharedFragmentArgs.networks);
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as (network * 31 + coin) * 31 + networks; for example, hashes
        // 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return (((this.network.hashCode() * 31) + this.coin.hashCode()) * 31) + this.networks.hashCode();
    }

    @Override
    public final String toString() {
        return "SharedFragmentArgs(network=" + this.network + ", coin=" + this.coin + ", networks=" + this.networks + ')';
    }
}
