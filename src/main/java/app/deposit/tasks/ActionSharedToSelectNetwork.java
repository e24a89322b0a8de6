/*
 * Describes the navigation action from the shared screen to the network selection screen, carrying
 * a currency string and a Networks value. getArguments() writes them under "currency" and
 * "networks" for the destination. equals, hashCode and toString all use the same two fields.
 */
package app.deposit.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;


import com.app.syrolia.R;
import com.app.syrolia.deposite.Networks;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSharedToSelectNetwork implements NavDirections {
    public final String currency;
    public final int actionId;

    public final Networks networks;

    public ActionSharedToSelectNetwork(String currency, Networks networks) {
        this.currency = currency;
        this.networks = networks;
        // The action id is the same for every instance; only currency and networks vary.
        this.actionId = R.id.action_shared_to_selectNetwork;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("currency", this.currency);
        // Chooses putParcelable or putSerializable from the declared Networks class, checking
        // Parcelable first. The "networks" key therefore holds the value in whichever form the
        // class supports, and a class supporting neither makes every call throw.
        if (Parcelable.class.isAssignableFrom(Networks.class)) {
            result.putParcelable("networks", this.networks);
        } else if (Serializable.class.isAssignableFrom(Networks.class)) {
            result.putSerializable("networks", (Serializable) (Object) this.networks);
        } else {
            throw new UnsupportedOperationException(Networks.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSharedToSelectNetwork)) {
            return false;
        }
        ActionSharedToSelectNetwork actionSharedToSelectNetwork = (ActionSharedToSelectNetwork) obj;
        if (!Intrinsics.areEqual(this.currency, actionSharedToSelectNetwork.currency)) {
            return false;
        }
        return Intrinsics.areEqual(this.networks, actionSharedToSelectNetwork.networks);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier scheme as the other actions: the currency hash times 31,
        // plus the networks hash.
        return (this.currency.hashCode() * 31) + this.networks.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionSharedToSelectNetwork(currency=" + this.currency + ", networks=" + this.networks + ')';
    }
}
