/*
 * Navigation directions for the trade-to-deposit-confirm action. They carry a Network, a coin and
 * an expiry time. getArguments packs these under the keys "network", "coin" and "expTime" for the
 * destination. equals, hashCode and toString are built from the same three fields, so two
 * instances with equal arguments are equal.
 */
package app.trade.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;


import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TradeToDepositConfirmDirections implements NavDirections {
    public final java.lang.String coin;
    public final int actionId;
    public final long expTime;
    public final Network network;

    public TradeToDepositConfirmDirections(Network network, java.lang.String coin, long expTime) {
        this.network = network;
        this.coin = coin;
        this.expTime = expTime;
        // A fixed action id; every instance navigates the same way.
        this.actionId = R.id.action_trade_to_depositConfirm3;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle arguments = new Bundle();
        // Network.class is fixed, so the same branch runs on every call. If Network implemented
        // neither interface, the failure would come at navigation, not at construction.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            arguments.putParcelable("network", this.network);
        } else if (Serializable.class.isAssignableFrom(Network.class)) {
            // The cast through Object lets the code compile whatever Network's declared type is.
            arguments.putSerializable("network", (Serializable) (Object) this.network);
        } else {
            throw new UnsupportedOperationException(Network.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        arguments.putString("coin", this.coin);
        arguments.putLong("expTime", this.expTime);
        return arguments;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeToDepositConfirmDirections)) {
            return false;
        }
        TradeToDepositConfirmDirections actionTradeToDepositConfirm3 = (TradeToDepositConfirmDirections) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields.
        if (!Intrinsics.areEqual(this.network, actionTradeToDepositConfirm3.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coin, actionTradeToDepositConfirm3.coin)) {
            return false;
        }
        return this.expTime == actionTradeToDepositConfirm3.expTime;
    }

    @Override
    public final int hashCode() {
        // Dereferences network and coin, so hashCode needs both non-null.
        int result = this.network.hashCode() * 31;
        int combined = (result + this.coin.hashCode()) * 31;
        // Folds the long like Long.hashCode by XORing its high and low halves. For example, 1L <<
        // 32 gives (1L << 32) ^ 1, whose low 32 bits are 1.
        return combined + (int) (this.expTime ^ (this.expTime >>> 32));
    }

    @Override
    public final java.lang.String toString() {
        return "ActionTradeToDepositConfirm3(network=" + this.network + ", coin=" + this.coin + ", expTime=" + this.expTime + ')';
    }
}
