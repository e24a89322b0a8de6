/*
 * Navigation directions from the history screen to exchange details, carrying a String id that
 * getArguments puts under "id" in a fresh Bundle; equality and hashing use only the id.
 */
package app.history.nav;

import android.os.Bundle;

import com.app.syrolia.R;


import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;
public final class HistoryToExchangeDetailsAction implements NavDirections {
    public final int actionId;

    public final String id;

    @Override
    public final int getActionId() {
        return actionId;
    }

    public HistoryToExchangeDetailsAction(String id) {
        this.id = id;
        this.actionId = R.id.action_history_to_exchangeDetails;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // putString accepts null, so a null id reaches the destination as a null entry rather than
        // failing here.
        bundle.putString("id", this.id);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HistoryToExchangeDetailsAction) {
                HistoryToExchangeDetailsAction inst = (HistoryToExchangeDetailsAction) obj;
                if (!Intrinsics.areEqual(this.id, inst.id)) {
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
        // Calls id.hashCode directly, so a non-null id is required here.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionHistoryToExchangeDetails(id=").append(this.id).append(')').toString();
    }
}
