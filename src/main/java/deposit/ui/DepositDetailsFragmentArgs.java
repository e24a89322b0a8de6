/*
 * Holds the single navigation argument of the deposit details screen, a Deposit, and rebuilds it
 * from a Bundle. fromBundle checks three things in order and throws on the first that fails: the
 * "deposit" key is present, Deposit is Parcelable or Serializable, and the stored value is
 * non-null. equals, hashCode and toString depend only on the deposit.
 */
package deposit.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.deposite.Deposit;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class DepositDetailsFragmentArgs implements NavArgs {

    public final Deposit deposit;

    public DepositDetailsFragmentArgs(Deposit deposit) {
        this.deposit = deposit;
    }

    public static DepositDetailsFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so a parcelled Deposit can be unmarshalled with
        // the app's classes.
        bundle.setClassLoader(DepositDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("deposit")) {
            throw new IllegalArgumentException("Required argument \"deposit\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(Deposit.class) && !Serializable.class.isAssignableFrom(Deposit.class)) {
            throw new UnsupportedOperationException(Deposit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // Bundle.get returns the raw stored object, so a value of another type under "deposit"
            // fails here with ClassCastException.
            Deposit deposit = (Deposit) bundle.get("deposit");

            if (deposit == null) {
                throw new IllegalArgumentException("Argument \"deposit\" is marked as non-null but was passed a null value.");
            } else {
                return new DepositDetailsFragmentArgs(deposit);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DepositDetailsFragmentArgs)) {
            return false;
        }
        DepositDetailsFragmentArgs other = (DepositDetailsFragmentArgs) o;

        if (!Intrinsics.areEqual(deposit, other.deposit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode uses deposit.hashCode() directly, staying consistent with equals, which
        // compares the deposits with areEqual.
        int result = deposit.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DepositDetailsFragmentArgs(deposit=").append(deposit).append(')').toString();
    }
}
