/*
 * Describes one navigation action from the currency list to the deposit start screen, carrying a
 * coin symbol and a Networks value. The navigation component reads getActionId() to pick the
 * destination and getArguments() to build the Bundle that the destination receives. equals,
 * hashCode and toString compare and print the two carried values.
 */
package app.deposit.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;


import com.app.syrolia.R;
import com.app.syrolia.deposite.Networks;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCurrencyListToDepositStart implements NavDirections {
    public final int actionId;

    public final Networks networks;

    public final String symbol;

    public ActionCurrencyListToDepositStart(String symbol, Networks networks) {
        this.symbol = symbol;
        this.networks = networks;
        // The action id is fixed for the class, so two instances differ only in symbol and
        // networks.
        this.actionId = R.id.action_currencyList_to_depositStart;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("symbol", this.symbol);
        // The check is on the declared class, not on the instance, so the same branch runs on
        // every call. Parcelable wins if Networks implements both interfaces, and the exception
        // fires on every call if it implements neither.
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
        if (!(obj instanceof ActionCurrencyListToDepositStart)) {
            return false;
        }
        ActionCurrencyListToDepositStart actionCurrencyListToDepositStart = (ActionCurrencyListToDepositStart) obj;
        if (!Intrinsics.areEqual(this.symbol, actionCurrencyListToDepositStart.symbol)) {
            return false;
        }
        return Intrinsics.areEqual(this.networks, actionCurrencyListToDepositStart.networks);
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the multiplier 31; for example, symbol "A" (hash 65) gives 65
        // * 31 = 2015 plus networks.hashCode().
        return (this.symbol.hashCode() * 31) + this.networks.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionCurrencyListToDepositStart(symbol=" + this.symbol + ", networks=" + this.networks + ')';
    }
}
