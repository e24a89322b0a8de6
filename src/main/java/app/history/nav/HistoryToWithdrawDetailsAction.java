/*
 * Navigation directions from the history screen to withdraw details, carrying one Withdraw that
 * getArguments stores under "withdraw". Whether it is parcelled or serialized depends only on the
 * Withdraw class, and equals and hashCode look at the withdraw field alone.
 */
package app.history.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.withdraw.Withdraw;

import java.io.Serializable;


import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;
public final class HistoryToWithdrawDetailsAction implements NavDirections {
    public final int actionId;

    public final Withdraw withdraw;

    @Override
    public final int getActionId() {
        return actionId;
    }

    public HistoryToWithdrawDetailsAction(Withdraw withdraw) {
        this.withdraw = withdraw;
        this.actionId = R.id.action_history_to_withdrawDetails;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Checked against the class, so every call takes the same branch. A null withdraw is still
        // put as a null entry, while a class implementing neither interface throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Withdraw.class)) {
            bundle.putParcelable("withdraw", (Parcelable) this.withdraw);
        } else if (Serializable.class.isAssignableFrom(Withdraw.class)) {
            bundle.putSerializable("withdraw", (Serializable) (Object) this.withdraw);
        } else {
            throw new UnsupportedOperationException(Withdraw.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HistoryToWithdrawDetailsAction) {
                HistoryToWithdrawDetailsAction inst = (HistoryToWithdrawDetailsAction) obj;
                if (!Intrinsics.areEqual(this.withdraw, inst.withdraw)) {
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
        // A non-null withdraw is needed here; equal withdraw values give equal hashes, matching
        // equals.
        return this.withdraw.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as ActionHistoryToWithdrawDetails(withdraw=...), using the Withdraw's
        // own toString.
        StringBuilder sb = new StringBuilder("ActionHistoryToWithdrawDetails(withdraw=");
        sb.append(this.withdraw);
        sb.append(')');
        return sb.toString();
    }
}
