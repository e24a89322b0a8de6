/*
 * Navigation action from the basic-auth-complete screen to the deposit screen, carrying a Network
 * object as its single argument. getArguments chooses how to store it in the Bundle from the
 * Network class itself, and equality and hashing depend only on network.
 */
package app.auth.changemobile;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionBasicAuthCompleteToDepositTmnFragment implements NavDirections {
    public final int actionId;
    public final Network network;

    public ActionBasicAuthCompleteToDepositTmnFragment(Network network) {
        this.network = network;
        this.actionId = R.id.action_basicAuthCompleteFragment_to_depositTmnFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBasicAuthCompleteToDepositTmnFragment)) {
            return false;
        }
        return Intrinsics.areEqual(this.network, ((ActionBasicAuthCompleteToDepositTmnFragment) obj).network);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        // Dereferences network, so it expects the constructor to have been given a non-null value.
        return this.network.hashCode();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a Network that implements both interfaces is stored as
        // Parcelable under the key "network". If Network implements neither, the call throws
        // UnsupportedOperationException instead of returning a Bundle.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            bundle.putParcelable("network", this.network);
        } else if (Serializable.class.isAssignableFrom(Network.class)) {
            bundle.putSerializable("network", (Serializable) (Object) this.network);
        } else {
            throw new UnsupportedOperationException(Network.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionBasicAuthCompleteFragmentToDepositTmnFragment(network=").append(this.network)
                .append(')').toString();
    }
}
