/*
 * Navigation directions from the history screen to the filter screen, with two arguments: a Filter
 * and a type String. getArguments writes the Filter under "filter" by the Parcelable or
 * Serializable path chosen from Filter's class, then writes the type under "type". equals compares
 * both fields, filter first.
 */
package app.history.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.history.filter.Filter;

import java.io.Serializable;



import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;
public final class HistoryToFilterAction implements NavDirections {
    public final int actionId;

    public final Filter filter;

    public final String type;

    @Override
    public final int getActionId() {
        return actionId;
    }

    public HistoryToFilterAction(Filter filter, String type) {
        this.filter = filter;
        this.type = type;
        this.actionId = R.id.action_history_to_filter;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // If Filter implements neither interface, this throws UnsupportedOperationException before
        // "type" is written, so no partial Bundle is returned.
        if (Parcelable.class.isAssignableFrom(Filter.class)) {
            bundle.putParcelable("filter", (Parcelable) this.filter);
        } else if (Serializable.class.isAssignableFrom(Filter.class)) {
            bundle.putSerializable("filter", (Serializable) (Object) this.filter);
        } else {
            throw new UnsupportedOperationException(Filter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putString("type", this.type);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HistoryToFilterAction) {
                HistoryToFilterAction inst = (HistoryToFilterAction) obj;
                if (!Intrinsics.areEqual(this.filter, inst.filter)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.type, inst.type)) {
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
        // Combines as type hash plus 31 times filter hash; for example, a filter hash of 2 and a
        // type hash of 5 gives 5 + 62 = 67. Both fields must be non-null here.
        return this.type.hashCode() + (this.filter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionHistoryToFilter(filter=");
        sb.append(this.filter);
        sb.append(", type=");
        return sb.append(this.type).append(')').toString();
    }
}
