/*
 * Navigation directions to the destination R.id.action_alertFragment_to_needToPurchaseFragment2
 * that pass one PurchaseItems value under the key "purchaseItems". getArguments wraps it in a
 * Bundle, and equality, hash and text form depend only on that value.
 */
package app.alert.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.alert.PurchaseItems;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NeedToPurchaseAction implements NavDirections {
    public final int actionId;

    public final PurchaseItems purchaseItems;

    public NeedToPurchaseAction(PurchaseItems purchaseItems) {
        this.purchaseItems = purchaseItems;
        this.actionId = R.id.action_alertFragment_to_needToPurchaseFragment2;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The branch depends only on the PurchaseItems class, so every call in a given build takes
        // the same path. The last branch throws on every call if PurchaseItems implements neither
        // interface.
        if (Parcelable.class.isAssignableFrom(PurchaseItems.class)) {
            result.putParcelable("purchaseItems", this.purchaseItems);
        } else if (Serializable.class.isAssignableFrom(PurchaseItems.class)) {
            result.putSerializable("purchaseItems", (Serializable) (Object) this.purchaseItems);
        } else {
            throw new UnsupportedOperationException(PurchaseItems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Hash comes from purchaseItems alone, the only field equals compares; a null value throws
        // here.
        return this.purchaseItems.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return this == other ||
            ((other instanceof NeedToPurchaseAction) &&
                Intrinsics.areEqual(this.purchaseItems, ((NeedToPurchaseAction)other).purchaseItems));
    }

    @Override
    public String toString() {
        return "ActionAlertFragmentToNeedToPurchaseFragment2(purchaseItems=" + this.purchaseItems + ')';
    }
}
