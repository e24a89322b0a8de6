/*
 * Describes a navigation action to a deposit-confirmation destination, carrying a Network, a coin
 * string and a long expTime. getArguments packs them into a Bundle under "network", "coin" and
 * "expTime", choosing Parcelable or Serializable storage for the Network by its class. toString,
 * equals and hashCode cover all three fields, so directions with the same payload compare equal.
 */
package app.exchange.coroutines;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ActionExchangeToDepositConfirm4 implements NavDirections {
    public final Network network;

    public final String coin;

    public final long expTime;

    public final int actionId;

    public ActionExchangeToDepositConfirm4(Network network, String coin, long expTime) {

        this.network = network;
        this.coin = coin;
        this.expTime = expTime;
        this.actionId = R.id.action_exchange_to_depositConfirm4;
    }


    @Override
    public int getActionId() {
        return this.actionId;
    }


    @Override

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // The Network is written first, so an unsupported Network class throws before coin or
        // expTime are added, and no partial Bundle is returned.
        if (Parcelable.class.isAssignableFrom(Network.class)) {

            __outBundle.putParcelable("network", (Parcelable) this.network);
        } else if (Serializable.class.isAssignableFrom(Network.class)) {

            __outBundle.putSerializable("network", (Serializable) (Object) this.network);
        } else {

            throw new UnsupportedOperationException(Network.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        __outBundle.putString("coin", this.coin);

        __outBundle.putLong("expTime", this.expTime);
        return __outBundle;
    }

    @Override

    @NonNull
    public String toString() {
        return "ActionExchangeToDepositConfirm4(network=" + this.network + ", coin=" + this.coin + ", expTime=" + this.expTime + ')';
    }

    @Override

    public boolean equals(@Nullable Object $other) {
        if (this == $other) return true;
        if (!($other instanceof ActionExchangeToDepositConfirm4)) return false;
        ActionExchangeToDepositConfirm4 this$0 = this;
        ActionExchangeToDepositConfirm4 that$0 = (ActionExchangeToDepositConfirm4) $other;
        if (!Intrinsics.areEqual(this$0.network, that$0.network)) return false;
        if (!Intrinsics.areEqual(this$0.coin, that$0.coin)) return false;
        if (this$0.expTime != that$0.expTime) return false;
        return true;
    }

    @Override

    public int hashCode() {
        int result = this.network.hashCode();
        result = 31 * result + this.coin.hashCode();
        // Folds the 64-bit expTime into an int by XOR of its high and low halves, as Long.hashCode
        // does. For example, expTime 0x100000001 has halves 1 and 1, and these cancel to 0.
        result = 31 * result + (int) (this.expTime ^ (this.expTime >>> 32));
        return result;
    }
}
