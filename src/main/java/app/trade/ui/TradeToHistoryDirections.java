/*
 * Navigation directions for the trade-to-history action. They carry a fixed tabIndex of 3 and a
 * possibly null id, under the keys "tabIndex" and "id".
 */
package app.trade.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;

public final class TradeToHistoryDirections implements NavDirections {
    public final java.lang.String id;
    /**
     * Initialised to 3 for every instance and never changed.
     */
    public final int tabIndex = 3;

    public TradeToHistoryDirections(java.lang.String id2) {
        this.id = id2;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("tabIndex", this.tabIndex);
        result.putString("id", this.id);
        return result;
    }

    @Override
    public final int getActionId() {
        // Returns the resource id directly instead of storing it in a field.
        return R.id.action_trade_to_history;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeToHistoryDirections)) {
            return false;
        }
        TradeToHistoryDirections actionTradeToHistory = (TradeToHistoryDirections) other;
        // tabIndex is 3 on every instance, so equality in practice depends on id alone.
        if (this.tabIndex != actionTradeToHistory.tabIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, actionTradeToHistory.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null id hashes as 0. For example, tabIndex 3 with a null id gives 3 × 31 + 0 = 93.
        int result = Integer.hashCode(this.tabIndex);
        String str = this.id;
        return (result * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionTradeToHistory(tabIndex=").append(this.tabIndex).append(", id=").append(this.id).append(')').toString();
    }
}
