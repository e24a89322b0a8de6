/*
 * Typed arguments for the change-network fragment: an AddWithdrawResponse of networks and a coin
 * String, both required and non-null. fromBundle validates networks first and coin second. It
 * throws IllegalArgumentException for a missing or null value, and UnsupportedOperationException
 * if AddWithdrawResponse cannot be stored in a Bundle. It reads the same keys that
 * WithdrawToChangeNetworkAction writes.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.withdraw.AddWithdrawResponse;

import java.io.Serializable;




import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;
public final class ChangeNetworkFragmentArgs implements NavArgs {
    public final String coin;

    public final AddWithdrawResponse networks;

    public ChangeNetworkFragmentArgs(AddWithdrawResponse networks, String coin) {
        this.networks = networks;
        this.coin = coin;
    }

    public static final ChangeNetworkFragmentArgs fromBundle(Bundle bundle) {
        if (bundle.containsKey("networks")) {
            // This type test is on the class, so it passes or fails the same way for every Bundle.
            if (Parcelable.class.isAssignableFrom(AddWithdrawResponse.class) || Serializable.class.isAssignableFrom(AddWithdrawResponse.class)) {
                // A value of another type under "networks" fails this cast with ClassCastException
                // instead of producing the messages below.
                AddWithdrawResponse parcelable = (AddWithdrawResponse) bundle.get("networks");
                if (parcelable != null) {
                    if (bundle.containsKey("coin")) {
                        // A non-String coin reads back as null from Bundle.getString and is
                        // reported as a null value.
                        String string = bundle.getString("coin");
                        if (string != null) {
                            return new ChangeNetworkFragmentArgs(parcelable, string);
                        }
                        throw new IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"networks\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(AddWithdrawResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"networks\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChangeNetworkFragmentArgs) {
                ChangeNetworkFragmentArgs inst = (ChangeNetworkFragmentArgs) obj;
                if (!Intrinsics.areEqual(this.networks, inst.networks)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.coin, inst.coin)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Coin hash plus 31 times networks hash; with a networks hash of 1 and a coin hash of 3,
        // this yields 34.
        return this.coin.hashCode() + (this.networks.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangeNetworkFragmentArgs(networks=");
        sb.append(this.networks);
        sb.append(", coin=");
        return sb.append(this.coin).append(')').toString();
    }
}
