/*
 * Navigation directions to the destination R.id.action_alertFragment_to_coinSelectorDialogFragment
 * that pass one string under the key "type"; equality, hash and text form depend only on that
 * string.
 */
package app.alert.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;

public final class CoinSelectorAction implements NavDirections {
    public final int actionId;

    public final String type;

    public CoinSelectorAction(String type) {
        this.type = type;
        this.actionId = R.id.action_alertFragment_to_coinSelectorDialogFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // A null type is still stored under the key, since Bundle.putString accepts null.
        result.putString("type", this.type);
        return result;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on type directly, so type must be non-null for hashing, unlike equals.
        return this.type.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return this == other ||
            ((other instanceof CoinSelectorAction) &&
                Intrinsics.areEqual(this.type, ((CoinSelectorAction)other).type));
    }

    @Override
    public String toString() {
        return "ActionAlertFragmentToCoinSelectorDialogFragment(type=" + this.type + ')';
    }
}
