/*
 * Typed arguments for the no-network screen, built from a navigation bundle by fromBundle.
 * fromBundle needs network, coin and networks to be present and non-null, checks them in that
 * order, and stops with an exception at the first one that fails. The other methods compare, hash
 * and print an instance by these three fields.
 */
package app.deposit.tasks;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.deposite.Network;
import com.app.syrolia.deposite.Networks;

import java.io.Serializable;

public final class NoNetworkFragmentArgs implements NavArgs {
    public final Network network;
    public final String coin;
    public final Networks networks;

    public NoNetworkFragmentArgs(Network network, String coin, Networks networks) {
        this.network = network;
        this.coin = coin;
        this.networks = networks;
    }

    public static NoNetworkFragmentArgs fromBundle(Bundle bundle) {
        Network network;
        String coin;
        Networks networks;
        // The class loader is set before any read so that the app's own Parcelable or Serializable
        // types can be restored from the bundle.
        bundle.setClassLoader(NoNetworkFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("network")) {
            // Which interface applies is checked when the argument is read. A Network that is
            // neither Parcelable nor Serializable throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Network.class) || Serializable.class.isAssignableFrom(Network.class)) {
                // The raw value is cast, so storing a different type under "network" throws
                // ClassCastException.
                network = (Network) bundle.get("network");
                if (network == null) {
                    throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Network.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("coin")) {
            // getString returns null both for a stored null and for a value of another type.
            // Either case reaches the non-null check.
            coin = bundle.getString("coin");
            if (coin == null) {
                throw new IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("networks")) {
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
        return new NoNetworkFragmentArgs(network, coin, networks);
    }

    public int hashCode() {
        // Multiplier 31 across the three hashes; for example, 0, 5 and 7 give (0*31+5)*31+7 = 162.
        // Dereferencing assumes non-null fields.
        return ((this.network.hashCode() * 31 + this.coin.hashCode()) * 31) + this.networks.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NoNetworkFragmentArgs(network=");
        sb.append(this.network);
        sb.append(", coin=");
        sb.append(this.coin);
        sb.append(", networks=");
        sb.append(this.networks);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Equal only to another instance of this class whose three fields all match, compared in
     * declaration order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof NoNetworkFragmentArgs)) {
            return false;
        }
        NoNetworkFragmentArgs other = (NoNetworkFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.network, other.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coin, other.coin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networks, other.networks)) {
            return false;
        }
        return true;
    }
}
