/*
 * Navigation directions from the no-network screen to network selection, carrying a currency
 * string and a Networks value. getArguments picks at run time how the Networks value goes into the
 * bundle. equals, hashCode and toString treat an instance as a value over its two fields.
 */
package app.deposit.tasks;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Networks;

import java.io.Serializable;

public final class ActionNoNetworkToSelectNetwork implements NavDirections {
    public final String currency;
    public final Networks networks;
    public final int actionId;

    public ActionNoNetworkToSelectNetwork(String currency, Networks networks) {
        this.currency = currency;
        this.networks = networks;
        this.actionId = R.id.action_noNetwork_to_selectNetwork;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putString("currency", this.currency);
        // The Parcelable path wins when both interfaces apply. If Networks implements neither,
        // getArguments throws UnsupportedOperationException and no bundle is produced.
        if (Parcelable.class.isAssignableFrom(Networks.class)) {
            __result.putParcelable("networks", (Parcelable) this.networks);
        } else if (Serializable.class.isAssignableFrom(Networks.class)) {
            __result.putSerializable("networks", (Serializable) (Object) this.networks);
        } else {
            throw new UnsupportedOperationException(Networks.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return __result;
    }

    public int hashCode() {
        // currency and networks must be non-null, because both are dereferenced. For example,
        // hashes 4 and 1 give 4*31+1 = 125.
        return (this.currency.hashCode() * 31) + this.networks.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionNoNetworkToSelectNetwork(currency=");
        sb.append(this.currency);
        sb.append(", networks=");
        sb.append(this.networks);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Same class and equal fields, in order currency then networks. The first difference returns
     * false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ActionNoNetworkToSelectNetwork)) {
            return false;
        }
        ActionNoNetworkToSelectNetwork other = (ActionNoNetworkToSelectNetwork) obj;
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networks, other.networks)) {
            return false;
        }
        return true;
    }
}
