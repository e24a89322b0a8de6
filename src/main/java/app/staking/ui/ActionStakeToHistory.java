/*
 * Navigation directions for the action with id action_stake_to_history, packing a fixed tab index
 * and a caller-given id into the argument bundle that the navigation library hands to the
 * destination. Equality and hashing cover both values, so two directions with the same id compare
 * equal.
 */
package app.staking.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionStakeToHistory implements NavDirections {
    public final String id;
    public final int tabIndex;

    public ActionStakeToHistory( String id) {
        // tabIndex is not a constructor parameter, so every instance carries 4 and equality in
        // practice depends on the id alone.
        this.tabIndex = 4;
        this.id = id;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("tabIndex", this.tabIndex);
        bundle.putString("id", this.id);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_stake_to_history;
    }

    @Override
    public boolean equals(
            Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionStakeToHistory)) {
            return false;
        }
        ActionStakeToHistory actionStakeToHistory = (ActionStakeToHistory) obj;
        return this.tabIndex == actionStakeToHistory.tabIndex && Intrinsics.areEqual(this.id, actionStakeToHistory.id);
    }

    @Override
    public int hashCode() {
        // Computed as 31 * tabIndex plus the id's hash, with a null id counting as 0; with the
        // fixed tab of 4 that is 124 plus the id's hash.
        int i = this.tabIndex * 31;
        String str = this.id;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionStakeToHistory(tabIndex=").append(this.tabIndex).append(", id=").append(this.id).append(')');
        return sb.toString();
    }
}
