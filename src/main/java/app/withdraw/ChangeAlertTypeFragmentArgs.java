/*
 * Typed arguments for the alert-type change fragment: an item name and an AlertTypeResponse, both
 * required and non-null. fromBundle reads and validates them from the incoming Bundle, throwing on
 * the first missing, null or unsupported value. The constructor builds the same pair directly, and
 * equals, hashCode and toString treat the two fields as one value.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.alert.AlertTypeResponse;

import java.io.Serializable;



import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;
public final class ChangeAlertTypeFragmentArgs implements NavArgs {
    public final AlertTypeResponse alertType;

    public final String itemName;

    public ChangeAlertTypeFragmentArgs(String itemName, AlertTypeResponse alertType) {
        this.itemName = itemName;
        this.alertType = alertType;
    }

    public static final ChangeAlertTypeFragmentArgs fromBundle(Bundle bundle) {
        // Checks run in a fixed order, itemName before alertType. For example, a Bundle holding
        // only itemName set to "X" passes the name checks and fails with the missing alertType
        // message.
        if (bundle.containsKey("itemName")) {
            // Bundle.getString returns null for a value of another type, which is then reported as
            // a null itemName.
            String string = bundle.getString("itemName");
            if (string != null) {
                if (bundle.containsKey("alertType")) {
                    if (Parcelable.class.isAssignableFrom(AlertTypeResponse.class) || Serializable.class.isAssignableFrom(AlertTypeResponse.class)) {
                        // bundle.get returns whatever object is stored; a value of another type
                        // fails this cast with ClassCastException.
                        AlertTypeResponse parcelable = (AlertTypeResponse) bundle.get("alertType");
                        if (parcelable != null) {
                            return new ChangeAlertTypeFragmentArgs(string, parcelable);
                        }
                        throw new IllegalArgumentException("Argument \"alertType\" is marked as non-null but was passed a null value.");
                    }
                    throw new UnsupportedOperationException(AlertTypeResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                throw new IllegalArgumentException("Required argument \"alertType\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"itemName\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"itemName\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChangeAlertTypeFragmentArgs) {
                ChangeAlertTypeFragmentArgs inst = (ChangeAlertTypeFragmentArgs) obj;
                if (!Intrinsics.areEqual(this.itemName, inst.itemName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.alertType, inst.alertType)) {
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
        // Combines as alertType hash plus 31 times itemName hash, which needs both fields
        // non-null, as fromBundle ensures.
        return this.alertType.hashCode() + (this.itemName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangeAlertTypeFragmentArgs(itemName=");
        sb.append(this.itemName);
        sb.append(", alertType=");
        sb.append(this.alertType);
        sb.append(')');
        return sb.toString();
    }
}
