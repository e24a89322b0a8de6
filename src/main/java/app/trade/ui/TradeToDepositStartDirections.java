/*
 * Navigation directions for the trade-to-deposit-start action. They carry a symbol and a Networks
 * value as arguments. getArguments writes "symbol" as a string, then writes "networks" as a
 * Parcelable or Serializable. It chooses between the two by checking Networks.class at runtime.
 * equals and hashCode use both fields.
 */
package app.trade.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;


import com.app.syrolia.R;
import com.app.syrolia.deposite.Networks;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TradeToDepositStartDirections implements NavDirections {
    public final int actionId;
    public final Networks networks;
    public final java.lang.String symbol;

    public TradeToDepositStartDirections(java.lang.String symbol2, Networks networks2) {
        this.symbol = symbol2;
        this.networks = networks2;
        // A fixed action id, stored only so getActionId can return it.
        this.actionId = R.id.action_trade_to_depositStart;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("symbol", this.symbol);
        // Networks.class never changes, so the same branch runs every time. If it implemented
        // neither interface, the throw would happen when the arguments are requested.
        if (Parcelable.class.isAssignableFrom(Networks.class)) {
            arguments.putParcelable("networks", this.networks);
        } else if (Serializable.class.isAssignableFrom(Networks.class)) {
            // The cast through Object lets the code compile whatever Networks' declared type is.
            arguments.putSerializable("networks", (Serializable) (Object) this.networks);
        } else {
            throw new UnsupportedOperationException(Networks.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return arguments;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeToDepositStartDirections)) {
            return false;
        }
        TradeToDepositStartDirections actionTradeToDepositStart = (TradeToDepositStartDirections) other;
        // A null-safe comparison, so equals holds for two instances with the same or both-null
        // fields.
        if (!Intrinsics.areEqual(this.symbol, actionTradeToDepositStart.symbol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networks, actionTradeToDepositStart.networks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs symbol and networks non-null. The result is symbol's hash × 31 plus networks'
        // hash.
        return (this.symbol.hashCode() * 31) + this.networks.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "ActionTradeToDepositStart(symbol=" + this.symbol + ", networks=" + this.networks + ')';
    }
}
