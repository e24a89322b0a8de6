/*
 * Navigation directions from the history screen to deposit details, carrying one Deposit.
 * getActionId returns the fixed destination id, and getArguments packs the Deposit into a new
 * Bundle under the "deposit" key. Equality and hashing depend on the Deposit alone.
 */
package app.history.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Deposit;

import java.io.Serializable;


import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;
public final class HistoryToDepositDetailsAction implements NavDirections {
    public final int actionId;

    public final Deposit deposit;

    @Override
    public final int getActionId() {
        return actionId;
    }

    public HistoryToDepositDetailsAction(Deposit deposit) {
        this.deposit = deposit;
        this.actionId = R.id.action_history_to_depositDetails;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is chosen from Deposit's declared class, not from the runtime value, so every
        // call takes the same path. Parcelable wins when both interfaces apply, and a null deposit
        // is stored as a null entry.
        if (Parcelable.class.isAssignableFrom(Deposit.class)) {
            bundle.putParcelable("deposit", (Parcelable) this.deposit);
        } else if (Serializable.class.isAssignableFrom(Deposit.class)) {
            bundle.putSerializable("deposit", (Serializable) (Object) this.deposit);
        } else {
            throw new UnsupportedOperationException(Deposit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HistoryToDepositDetailsAction) {
                HistoryToDepositDetailsAction inst = (HistoryToDepositDetailsAction) obj;
                if (!Intrinsics.areEqual(this.deposit, inst.deposit)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null deposit, whereas equals compares through the null-tolerant
        // Intrinsics.areEqual.
        return this.deposit.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionHistoryToDepositDetails(deposit=");
        sb.append(this.deposit);
        sb.append(')');
        return sb.toString();
    }
}
