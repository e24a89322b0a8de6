/*
 * Packages a network, a coin string and an expiry time as the arguments of one navigation action,
 * whose resource id is fixed in the constructor. getArguments writes the three values into a new
 * Bundle under the keys network, coin and expTime. equals, hashCode and toString all work over the
 * same three values.
 */
package app.deposit.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ActionCurrencyListToDepositConfirm
        implements NavDirections {
    public final int actionId;
    public final Network network;
    public final String coin;
    public final long expTime;

    public ActionCurrencyListToDepositConfirm(Network network, String coin, long expTime) {
        this.network = network;
        this.coin = coin;
        this.expTime = expTime;
        this.actionId = R.id.action_currencyList_to_depositConfirm;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the declared class, not on the instance, so every call takes the same
        // branch. A Parcelable Network goes in with putParcelable, otherwise a Serializable one
        // goes in with putSerializable, and a type that is neither makes every call throw.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            bundle.putParcelable("network", (Parcelable) network);
        } else if (Serializable.class.isAssignableFrom(Network.class)) {
            bundle.putSerializable("network", (Serializable) (Object) network);
        } else {
            throw new UnsupportedOperationException(Network.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putString("coin", coin);
        bundle.putLong("expTime", expTime);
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
        if (!(object instanceof ActionCurrencyListToDepositConfirm)) {
            return false;
        }
        ActionCurrencyListToDepositConfirm actionCurrencyListToDepositConfirm = (ActionCurrencyListToDepositConfirm) object;
        if (!Intrinsics.areEqual(this.network, actionCurrencyListToDepositConfirm.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coin, actionCurrencyListToDepositConfirm.coin)) {
            return false;
        }
        if (this.expTime != actionCurrencyListToDepositConfirm.expTime) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // network and coin must be non-null here, because hashCode is called on each directly.
        int n = this.network.hashCode();
        n = ((n * 31) + this.coin.hashCode()) * 31;
        long l = this.expTime;
        // Folds the 64-bit time into an int by XOR of its high and low halves: for expTime 2^32 +
        // 1 both halves are 1, giving 0.
        return n + (int) (l ^ l >>> 32);
    }

    @NonNull
    public String toString() {
        return new StringBuilder("ActionCurrencyListToDepositConfirm(network=").append(this.network).append(", coin=").append(this.coin).append(", expTime=").append(this.expTime).append(')').toString();
    }
}
