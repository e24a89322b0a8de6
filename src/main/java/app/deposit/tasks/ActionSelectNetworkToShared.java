/*
 * Bundles a Network, a coin string and a Networks value as the arguments of a navigation action
 * whose resource id the constructor fixes. Its fields and Bundle keys match those of
 * ActionSelectNetworkToNoNetwork; only the action id differs. equals rejects instances of that
 * other class because it checks instanceof ActionSelectNetworkToShared.
 */
package app.deposit.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;
import com.app.syrolia.deposite.Networks;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ActionSelectNetworkToShared
        implements NavDirections {
    public final int actionId;
    public final Network network;
    public final String coin;
    public final Networks networks;

    public ActionSelectNetworkToShared(Network network, String coin, Networks networks) {
        this.network = network;
        this.coin = coin;
        this.networks = networks;
        this.actionId = R.id.action_selectNetwork_to_shared;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each object argument goes in as Parcelable when its declared class implements
        // Parcelable, otherwise as Serializable. The coin string is written between the two, so a
        // failure on Networks comes after network and coin are already in the local Bundle.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            bundle.putParcelable("network", (Parcelable) network);
        } else if (Serializable.class.isAssignableFrom(Network.class)) {
            bundle.putSerializable("network", (Serializable) (Object) network);
        } else {
            throw new UnsupportedOperationException(Network.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putString("coin", coin);
        if (Parcelable.class.isAssignableFrom(Networks.class)) {
            bundle.putParcelable("networks", (Parcelable) networks);
        } else if (Serializable.class.isAssignableFrom(Networks.class)) {
            bundle.putSerializable("networks", (Serializable) (Object) networks);
        } else {
            throw new UnsupportedOperationException(Networks.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false here.
        if (!(object instanceof ActionSelectNetworkToShared)) {
            return false;
        }
        ActionSelectNetworkToShared actionSelectNetworkToShared = (ActionSelectNetworkToShared) object;
        if (!Intrinsics.areEqual(this.network, actionSelectNetworkToShared.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coin, actionSelectNetworkToShared.coin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networks, actionSelectNetworkToShared.networks)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the 31-multiplier combination over network, coin and networks, which must all be
        // non-null. Equal field values give equal hashes, which keeps hashCode consistent with
        // equals.
        int n = this.network.hashCode();
        return ((n * 31) + this.coin.hashCode()) * 31 + this.networks.hashCode();
    }

    @NonNull
    public String toString() {
        return new StringBuilder("ActionSelectNetworkToShared(network=").append(this.network).append(", coin=").append(this.coin).append(", networks=").append(this.networks).append(')').toString();
    }
}
