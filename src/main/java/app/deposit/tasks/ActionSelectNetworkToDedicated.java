/*
 * Describes the navigation action from network selection to the dedicated screen, carrying the
 * chosen Network, a coin string and the whole Networks value. getArguments writes them under
 * "network", "coin" and "networks". equals, hashCode and toString use the same three fields and
 * leave out actionId, which the constructor fixes.
 */
package app.deposit.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;
import com.app.syrolia.deposite.Networks;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

public final class ActionSelectNetworkToDedicated implements NavDirections {
    public final Network network;
    public final String coin;
    public final Networks networks;
    public final int actionId;

    public ActionSelectNetworkToDedicated(Network network, String coin, Networks networks) {
        this.network = network;
        this.coin = coin;
        this.networks = networks;
        // Every instance gets this one destination id, so only the three arguments tell instances
        // apart.
        this.actionId = R.id.action_selectNetwork_to_dedicated;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public @NonNull Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each object argument is stored through the first interface its declared class
        // implements, checking Parcelable before Serializable. The check is on the class, so it
        // gives the same result on every call, and a class with neither interface makes every call
        // throw.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            bundle.putParcelable("network", (Parcelable) this.network);
        } else if (Serializable.class.isAssignableFrom(Network.class)) {
            bundle.putSerializable("network", (Serializable) (Object) this.network);
        } else {
            throw new UnsupportedOperationException(Network.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The coin goes in as a plain string. A Bundle is keyed, so the order of the puts does not
        // matter, only the key names do.
        bundle.putString("coin", this.coin);
        if (Parcelable.class.isAssignableFrom(Networks.class)) {
            bundle.putParcelable("networks", (Parcelable) this.networks);
        } else if (Serializable.class.isAssignableFrom(Networks.class)) {
            bundle.putSerializable("networks", (Serializable) (Object) this.networks);
        } else {
            throw new UnsupportedOperationException(Networks.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            ActionSelectNetworkToDedicated actionSelectNetworkToDedicated = (ActionSelectNetworkToDedicated) object;
            if (!Objects.equals(this.network, actionSelectNetworkToDedicated.network)) {
                return false;
            }
            if (!Objects.equals(this.coin, actionSelectNetworkToDedicated.coin)) {
                return false;
            }
            return Objects.equals(this.networks, actionSelectNetworkToDedicated.networks);
        }
        return false;
    }

    public int hashCode() {
        // Folds the hashes left to right with 31: for field hashes a, b and c the result is (a*31
        // + b)*31 + c. For example, 1, 2 and 3 give (31 + 2)*31 + 3 = 1026.
        int hashCode = ((this.network.hashCode() * 31) + this.coin.hashCode()) * 31;
        return this.networks.hashCode() + hashCode;
    }

    public String toString() {
        return "ActionSelectNetworkToDedicated(network=" + this.network + ", coin=" + this.coin + ", networks=" + this.networks + ")";
    }
}
