/*
 * Navigation action from the balance screen to the alert screen that carries one coin symbol under
 * the "symbol" key. Equality, hash and text form depend only on that symbol, because the action id
 * is fixed.
 */
package app.wallet.balance;

import android.os.Bundle;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionBalanceToAlertFragment implements NavDirections {

    public final int actionId;
    public final String symbol;

    public ActionBalanceToAlertFragment(String s) {
        this.symbol = s;
        this.actionId = R.id.action_balanceFragment_to_alertFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle0 = new Bundle();
        bundle0.putString("symbol", this.symbol);
        return bundle0;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        return object0 instanceof ActionBalanceToAlertFragment ? Intrinsics.areEqual(this.symbol, ((ActionBalanceToAlertFragment)object0).symbol) : false;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares nulls safely, this dereferences symbol, so hashing needs a
        // non-null symbol.
        return this.symbol.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is ActionBalanceFragmentToAlertFragment, not the class name.
        return new StringBuilder("ActionBalanceFragmentToAlertFragment(symbol=").append(this.symbol).append(')').toString();
    }
}
