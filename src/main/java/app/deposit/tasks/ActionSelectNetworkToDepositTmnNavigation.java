/*
 * Describes the navigation action R.id.action_selectNetworkFragment_to_deposit_tmn_navigation,
 * carrying only the chosen Network under the key "network". equals and hashCode depend on that one
 * field alone.
 */
package app.deposit.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

public final class ActionSelectNetworkToDepositTmnNavigation implements NavDirections {
    public final Network network;
    public final int actionId;

    public ActionSelectNetworkToDepositTmnNavigation(Network network) {
        this.network = network;
        this.actionId = R.id.action_selectNetworkFragment_to_deposit_tmn_navigation;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public @NonNull Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Parcelable-or-Serializable choice is made from the declared Network class, so it is
        // the same on every call. A class with neither interface makes getArguments throw every
        // time.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            bundle.putParcelable("network", (Parcelable) this.network);
        } else if (Serializable.class.isAssignableFrom(Network.class)) {
            bundle.putSerializable("network", (Serializable) (Object) this.network);
        } else {
            throw new UnsupportedOperationException(Network.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            // Only the network is compared, and hashCode uses only its hash. Two instances with
            // equal networks are therefore interchangeable as keys or in sets.
            return Objects.equals(this.network, ((ActionSelectNetworkToDepositTmnNavigation) object).network);
        }
        return false;
    }

    public int hashCode() {
        return this.network.hashCode();
    }

    public String toString() {
        // The text uses the name ActionSelectNetworkFragmentToDepositTmnNavigation, not this
        // class's own name. Log searches need that string.
        return "ActionSelectNetworkFragmentToDepositTmnNavigation(network=" + this.network + ")";
    }
}
