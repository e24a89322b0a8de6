/*
 * Navigation directions from the history fragment to stake details, carrying one StakedItem that
 * getArguments stores under "item". The serialization path is fixed by StakedItem's class, and
 * equality and hashing use only the item.
 */
package app.history.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.staking.StakedItem;

import java.io.Serializable;


import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;
public final class HistoryToStakeDetailsAction implements NavDirections {
    public final int actionId;

    public final StakedItem item;

    @Override
    public final int getActionId() {
        return actionId;
    }

    public HistoryToStakeDetailsAction(StakedItem item) {
        this.item = item;
        this.actionId = R.id.action_historyFragment_to_stakeDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a class implementing both interfaces is parcelled; a class
        // implementing neither makes every getArguments call throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(StakedItem.class)) {
            bundle.putParcelable("item", (Parcelable) this.item);
        } else if (Serializable.class.isAssignableFrom(StakedItem.class)) {
            bundle.putSerializable("item", (Serializable) (Object) this.item);
        } else {
            throw new UnsupportedOperationException(StakedItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HistoryToStakeDetailsAction) {
                HistoryToStakeDetailsAction inst = (HistoryToStakeDetailsAction) obj;
                if (!Intrinsics.areEqual(this.item, inst.item)) {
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
        // Needs a non-null item, while equals tolerates null through Intrinsics.areEqual; two
        // actions with equal items hash alike.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        // Output looks like ActionHistoryFragmentToStakeDetailsFragment(item=...), with the item's
        // own toString inside; the label differs from the class name.
        StringBuilder sb = new StringBuilder("ActionHistoryFragmentToStakeDetailsFragment(item=");
        sb.append(this.item);
        sb.append(')');
        return sb.toString();
    }
}
