package app.deposit.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;
import com.app.syrolia.deposite.Networks;

import kotlin.jvm.internal.Intrinsics;
import nav.HashUtils;
import androidx.navigation.NavDirections;
import app.ui.ClassNameBuilder;

import java.io.Serializable;

public final class ActionSelectNetworkToNoNetwork
        implements NavDirections {
    public final int actionId;
    public final Network network;
    public final String coin;
    public final Networks networks;

    public ActionSelectNetworkToNoNetwork(Network network, String coin, Networks networks) {
        this.network = network;
        this.coin = coin;
        this.networks = networks;
        this.actionId = R.id.action_selectNetwork_to_noNetwork;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            bundle.putParcelable("network", (Parcelable) network);
        } else if (Serializable.class.isAssignableFrom(Network.class)) {
            bundle.putSerializable("network", (Serializable) (Object) network);
        } else {
            throw new UnsupportedOperationException(ClassNameBuilder.build(Network.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putString("coin", coin);
        if (Parcelable.class.isAssignableFrom(Networks.class)) {
            bundle.putParcelable("networks", (Parcelable) networks);
        } else if (Serializable.class.isAssignableFrom(Networks.class)) {
            bundle.putSerializable("networks", (Serializable) (Object) networks);
        } else {
            throw new UnsupportedOperationException(ClassNameBuilder.build(Networks.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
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
        if (!(object instanceof ActionSelectNetworkToNoNetwork)) {
            return false;
        }
        ActionSelectNetworkToNoNetwork actionSelectNetworkToNoNetwork = (ActionSelectNetworkToNoNetwork) object;
        if (!Intrinsics.areEqual(this.network, actionSelectNetworkToNoNetwork.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coin, actionSelectNetworkToNoNetwork.coin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networks, actionSelectNetworkToNoNetwork.networks)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int n = this.network.hashCode();
        return HashUtils.addHash(this.coin, n * 31, 31) + this.networks.hashCode();
    }

    @NonNull
    public String toString() {
        return android.support.v4.media.a_2.a("ActionSelectNetworkToNoNetwork(network=").append(this.network).append(", coin=").append(this.coin).append(", networks=").append(this.networks).append(')').toString();
    }
}
