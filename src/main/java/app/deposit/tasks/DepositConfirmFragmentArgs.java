/*
 * Reads and holds the deposit confirm screen's arguments: a Network, a coin string and an expTime
 * long. fromBundle checks the keys in the order network, coin, expTime. It throws
 * IllegalArgumentException for the first key that is missing, or for a null network or coin, since
 * no argument has a default. equals, hashCode and toString cover all three fields.
 */
package app.deposit.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.app.syrolia.deposite.Network;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

public final class DepositConfirmFragmentArgs implements NavArgs {
    public final Network network;
    public final String coin;
    public final long expTime;

    public DepositConfirmFragmentArgs(Network network, String coin, long expTime) {
        this.network = network;
        this.coin = coin;
        this.expTime = expTime;
    }

    @NonNull
    public static DepositConfirmFragmentArgs fromBundle(@NonNull Bundle bundle) {
        Network network;
        // The class loader is set before any read so the bundle can rebuild a Network object from
        // its stored form.
        bundle.setClassLoader(DepositConfirmFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("network")) {
            // Either interface is accepted. The value is read with the untyped get and cast, which
            // works whether it was stored as Parcelable or Serializable.
            if (Parcelable.class.isAssignableFrom(Network.class) || Serializable.class.isAssignableFrom(Network.class)) {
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
            String coin = bundle.getString("coin");
            if (coin == null) {
                throw new IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.");
            }
            // expTime is a primitive long, so only its presence is checked. getLong would quietly
            // return 0 for a missing key, which is why containsKey comes first.
            if (bundle.containsKey("expTime")) {
                return new DepositConfirmFragmentArgs(network, coin, bundle.getLong("expTime"));
            }
            throw new IllegalArgumentException("Required argument \"expTime\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            DepositConfirmFragmentArgs depositConfirmFragmentArgs = (DepositConfirmFragmentArgs) object;
            if (!Objects.equals(this.network, depositConfirmFragmentArgs.network)) {
                return false;
            }
            if (!Objects.equals(this.coin, depositConfirmFragmentArgs.coin)) {
                return false;
            }
            return this.expTime == depositConfirmFragmentArgs.expTime;
        }
        return false;
    }

    public int hashCode() {
        int hashCode = ((this.network.hashCode() * 31) + this.coin.hashCode()) * 31;
        long time = this.expTime;
        // The long is folded into an int by XORing its high and low 32 bits. For example, expTime
        // 2^32 + 5 gives 1 ^ 5 = 4, which is added to the combined hash of the other two fields.
        return hashCode + ((int) (time ^ (time >>> 32)));
    }

    public String toString() {
        return "DepositConfirmFragmentArgs(network=" + this.network + ", coin=" + this.coin + ", expTime=" + this.expTime + ")";
    }
}
