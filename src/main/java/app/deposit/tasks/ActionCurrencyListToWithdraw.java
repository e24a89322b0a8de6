/*
 * Describes the navigation action from the currency list to the withdraw screen, carrying only a
 * coin symbol under the "symbol" key. Equality and hashing depend on that symbol alone.
 */
package app.deposit.tasks;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCurrencyListToWithdraw implements NavDirections {
    public final int actionId;

    public final String symbol;

    public ActionCurrencyListToWithdraw(String symbol) {
        this.symbol = symbol;
        // Every instance uses the same action id, so only the symbol tells two instances apart.
        this.actionId = R.id.action_currencyList_to_withdraw;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("symbol", this.symbol);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCurrencyListToWithdraw)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.symbol, (Object) ((ActionCurrencyListToWithdraw) obj).symbol);
    }

    @Override
    public final int hashCode() {
        // The hash is the symbol's string hash, which matches equals comparing only the symbol.
        return this.symbol.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionCurrencyListToWithdraw(symbol=").append(this.symbol).append(')').toString();
    }
}
