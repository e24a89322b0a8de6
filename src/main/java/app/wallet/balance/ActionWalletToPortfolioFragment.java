/*
 * Navigation action from the wallet screen to the portfolio screen that carries one ListOfFinance
 * under the key "ListOfFinance". Equality and hashing follow that object alone, because the action
 * id is fixed.
 */
package app.wallet.balance;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.wallet.ListOfFinance;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ActionWalletToPortfolioFragment implements NavDirections {

    public final int actionId;
    public final ListOfFinance listOfFinance;

    public ActionWalletToPortfolioFragment(ListOfFinance listOfFinance0) {
        this.listOfFinance = listOfFinance0;
        this.actionId = R.id.action_walletFragment_to_portfoFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle0 = new Bundle();
        if(Parcelable.class.isAssignableFrom(this.listOfFinance.getClass())) {
            bundle0.putParcelable("ListOfFinance", this.listOfFinance);
            return bundle0;
        }
        if(Serializable.class.isAssignableFrom(this.listOfFinance.getClass())) {
            bundle0.putSerializable("ListOfFinance", (Serializable)(Object)this.listOfFinance);
            return bundle0;
        }
        // Reached only when the runtime class implements neither interface; the message names that
        // class.
        throw new UnsupportedOperationException(this.listOfFinance.getClass().getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        return object0 instanceof ActionWalletToPortfolioFragment ? Intrinsics.areEqual(this.listOfFinance, ((ActionWalletToPortfolioFragment)object0).listOfFinance) : false;
    }

    @Override
    public final int hashCode() {
        return this.listOfFinance.hashCode();
    }

    @Override
    public final String toString() {
        // The label in the text form is ActionWalletFragmentToPortfoFragment, not the class name.
        return new StringBuilder("ActionWalletFragmentToPortfoFragment(ListOfFinance=").append(this.listOfFinance).append(')').toString();
    }
}
