/*
 * Navigation action from the exchange details screen to the history screen. It carries a fixed tab
 * index of 2 and an exchange id, and both values take part in equality and hashing.
 */
package app.exchange.ui;

import android.os.Bundle;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ExchangeDetailsToHistoryAction
        implements NavDirections {

    public final int tabIndex = 2;

    public final String id;

    public ExchangeDetailsToHistoryAction(String str) {
        this.id = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle keys "tabIndex" and "id" must match the argument names the destination reads.
        // A null id is stored as null.
        bundle.putInt("tabIndex", this.tabIndex);
        bundle.putString("id", this.id);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_exchangeDetailsFragment_to_historyFragment;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionExchangeDetailsFragmentToHistoryFragment(tabIndex=");
        builder.append(this.tabIndex);
        builder.append(", id=");
        return builder.append(this.id).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangeDetailsToHistoryAction)) {
            return false;
        }
        ExchangeDetailsToHistoryAction other = (ExchangeDetailsToHistoryAction)obj;
        if (this.tabIndex != other.tabIndex) {
            return false;
        }
        // Two actions are equal when their tab indexes match and their ids are equal, and two null
        // ids count as equal.
        return Intrinsics.areEqual(this.id, other.id);
    }

    @Override
    public final int hashCode() {
        // Example: tabIndex 2 gives 62, and the id's hash is added to that. A null id gives
        // exactly 62, which keeps this consistent with equals.
        int i = this.tabIndex * 31;
        String str = this.id;
        return i + (str == null ? 0 : str.hashCode());
    }
}
