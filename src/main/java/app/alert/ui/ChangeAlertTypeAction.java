/*
 * Navigation directions to the destination R.id.action_alertFragment_to_changeAlertTypeFragment
 * that carry an item name and an alert type. The navigation component calls getActionId for the
 * target and getArguments for the argument Bundle. equals, hashCode and toString compare and print
 * instances by those two values.
 */
package app.alert.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.alert.AlertTypeResponse;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeAlertTypeAction implements NavDirections {
    /**
     * Fixed for every instance to the one action ID the constructor sets.
     */
    public final int actionId;

    public final String itemName;

    public final AlertTypeResponse alertType;

    public ChangeAlertTypeAction(String itemName, AlertTypeResponse alertType) {
        this.itemName = itemName;
        this.alertType = alertType;
        this.actionId = R.id.action_alertFragment_to_changeAlertTypeFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("itemName", this.itemName);
        // Picks the Bundle method by what the AlertTypeResponse class implements, checked on the
        // class, not the value. Parcelable wins if it implements both, and if it implements
        // neither, every call throws.
        if (Parcelable.class.isAssignableFrom(AlertTypeResponse.class)) {
            result.putParcelable("alertType", this.alertType);
        } else if (Serializable.class.isAssignableFrom(AlertTypeResponse.class)) {
            result.putSerializable("alertType", (Serializable) (Object) this.alertType);
        } else {
            throw new UnsupportedOperationException(AlertTypeResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Combines 31 times the itemName hash with the alertType hash, the same fields equals
        // compares; both must be non-null here, while equals accepts nulls through
        // Intrinsics.areEqual.
        return (this.itemName.hashCode() * 31) + this.alertType.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return this == other ||
            ((other instanceof ChangeAlertTypeAction) &&
                Intrinsics.areEqual(this.itemName, ((ChangeAlertTypeAction)other).itemName) &&
                Intrinsics.areEqual(this.alertType, ((ChangeAlertTypeAction)other).alertType));
    }

    @Override
    public String toString() {
        return "ActionAlertFragmentToChangeAlertTypeFragment(itemName=" + this.itemName + ", alertType=" + this.alertType + ')';
    }
}
