/*
 * Describes a navigation action toward a deposit destination, holding a coin symbol and a Networks
 * value that getArguments writes into a Bundle under the keys "symbol" and "networks". The action
 * id is fixed at construction from a resource constant. equals and hashCode compare both payload
 * fields, so two directions with equal arguments count as equal.
 */
package app.exchange.coroutines;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Networks;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ActionExchangeToDeposit implements NavDirections {
    public final String symbol;

    public final Networks networks;

    public final int actionId;

    public ActionExchangeToDeposit(String symbol, Networks networks) {

        this.symbol = symbol;
        this.networks = networks;
        this.actionId = R.id.action_exchange_to_deposit;
    }


    @Override
    public int getActionId() {
        return this.actionId;
    }


    @Override

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();


        __outBundle.putString("symbol", this.symbol);
        // The branch is picked by the declared class Networks, not by the runtime value, so every
        // call takes the same path. Parcelable is tested first, so a type that is both Parcelable
        // and Serializable is stored as a Parcelable.
        if (Parcelable.class.isAssignableFrom(Networks.class)) {

            __outBundle.putParcelable("networks", (Parcelable) this.networks);
        } else if (Serializable.class.isAssignableFrom(Networks.class)) {

            __outBundle.putSerializable("networks", (Serializable) (Object) this.networks);
        } else {

            throw new UnsupportedOperationException(Networks.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return __outBundle;
    }

    @Override

    @NonNull
    public String toString() {
        return "ActionExchangeToDeposit(symbol=" + this.symbol + ", networks=" + this.networks + ')';
    }

    @Override

    public boolean equals(@Nullable Object $other) {
        if (this == $other) return true;
        if (!($other instanceof ActionExchangeToDeposit)) return false;
        ActionExchangeToDeposit this$0 = this;
        ActionExchangeToDeposit that$0 = (ActionExchangeToDeposit) $other;
        if (!Intrinsics.areEqual(this$0.symbol, that$0.symbol)) return false;
        if (!Intrinsics.areEqual(this$0.networks, that$0.networks)) return false;
        return true;
    }

    @Override

    public int hashCode() {
        // Expects both fields non-null: a null symbol or networks makes this throw
        // NullPointerException, although equals accepts nulls through Intrinsics.areEqual.
        int result = this.symbol.hashCode();
        result = 31 * result + this.networks.hashCode();
        return result;
    }
}
