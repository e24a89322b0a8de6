/*
 * Describes the navigation action from the shared screen to the deposit confirm screen, carrying a
 * Network, a coin name and a long expTime. getArguments() packs the three values under "network",
 * "coin" and "expTime". equals and hashCode cover all three fields, so two actions match only when
 * each value matches.
 */
package app.deposit.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;


import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSharedToDepositConfirm implements NavDirections {
    public final String coin;
    /**
     * Stored as a primitive long, so it is written with putLong and compared with == rather than
     * equals.
     */
    public final long expTime;
    public final int actionId;

    public final Network network;

    public ActionSharedToDepositConfirm(Network network, String coin, long expTime) {
        this.network = network;
        this.coin = coin;
        this.expTime = expTime;
        this.actionId = R.id.action_shared_to_depositConfirm;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The branch depends only on the Network class, so it is the same on every call. If
        // Network implements neither interface, the exception is thrown before coin or expTime are
        // added.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            result.putParcelable("network", this.network);
        } else if (Serializable.class.isAssignableFrom(Network.class)) {
            result.putSerializable("network", (Serializable) (Object) this.network);
        } else {
            throw new UnsupportedOperationException(Network.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        result.putString("coin", this.coin);
        result.putLong("expTime", this.expTime);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSharedToDepositConfirm)) {
            return false;
        }
        ActionSharedToDepositConfirm actionSharedToDepositConfirm = (ActionSharedToDepositConfirm) obj;
        if (!Intrinsics.areEqual(this.network, actionSharedToDepositConfirm.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coin, actionSharedToDepositConfirm.coin)) {
            return false;
        }
        return this.expTime == actionSharedToDepositConfirm.expTime;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit expTime into an int by XORing its high and low halves. For example,
        // expTime = 4294967301 (2^32 + 5) gives 4294967301 ^ 1 = 4294967300, which casts to 4.
        // That value is added to (network hash * 31 + coin hash) * 31.
        return (((this.network.hashCode() * 31) + this.coin.hashCode()) * 31) + (int) (this.expTime ^ (this.expTime >>> 32));
    }

    @Override
    public final String toString() {
        return "ActionSharedToDepositConfirm(network=" + this.network + ", coin=" + this.coin + ", expTime=" + this.expTime + ')';
    }
}
