/*
 * Carries a currency string and a Networks value for the navigation action from the deposit start
 * screen to network selection. getArguments packs both into a Bundle under the keys "currency" and
 * "networks". These are the same keys SelectNetworkFragmentArgs.fromBundle reads, and it rejects
 * either one if it is missing or null.
 */
package app.deposit.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Networks;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

public final class ActionDepositStartToSelectNetwork implements NavDirections {
    public final String currency;
    public final Networks networks;
    public final int actionId;

    public ActionDepositStartToSelectNetwork(String currency, Networks networks) {
        this.currency = currency;
        this.networks = networks;
        // The destination id is fixed at construction. Every instance therefore names the same
        // action and differs only in its arguments.
        this.actionId = R.id.action_depositStart_to_selectNetwork;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public @NonNull Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("currency", this.currency);
        // The type checks look at the declared class, not the value, so every call takes the same
        // branch. A Parcelable Networks goes in with putParcelable, otherwise a Serializable one
        // goes in with putSerializable, and a class with neither interface makes every call throw.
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
            ActionDepositStartToSelectNetwork actionDepositStartToSelectNetwork = (ActionDepositStartToSelectNetwork) object;
            // Equality compares only the two arguments and leaves out actionId, which the
            // constructor always sets to the same value.
            if (!Objects.equals(this.currency, actionDepositStartToSelectNetwork.currency)) {
                return false;
            }
            return Objects.equals(this.networks, actionDepositStartToSelectNetwork.networks);
        }
        return false;
    }

    public int hashCode() {
        // Combines the two field hashes with the multiplier 31, using the same two fields as
        // equals so the two stay consistent.
        return (this.currency.hashCode() * 31) + this.networks.hashCode();
    }

    public String toString() {
        return "ActionDepositStartToSelectNetwork(currency=" + this.currency + ", networks=" + this.networks + ")";
    }
}
