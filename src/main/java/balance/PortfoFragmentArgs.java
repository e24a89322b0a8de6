package balance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.app.syrolia.wallet.ListOfFinance;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/** The portfolio screen's navigation arguments (Safe Args' shape): the wallet's chart slices under "ListOfFinance". */
public final class PortfoFragmentArgs implements NavArgs {
    public final ListOfFinance ListOfFinance;

    public PortfoFragmentArgs(ListOfFinance listOfFinance) {
        this.ListOfFinance = listOfFinance;
    }

    public final ListOfFinance getListOfFinance() {
        return ListOfFinance;
    }

    public static final PortfoFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(PortfoFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("ListOfFinance")) {
            throw new IllegalArgumentException("Required argument \"ListOfFinance\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(ListOfFinance.class) || Serializable.class.isAssignableFrom(ListOfFinance.class)) {
            Object value = bundle.get("ListOfFinance");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"ListOfFinance\" is marked as non-null but was passed a null value.");
            }
            return new PortfoFragmentArgs((ListOfFinance) value);
        }
        throw new UnsupportedOperationException(ListOfFinance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putParcelable("ListOfFinance", ListOfFinance);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PortfoFragmentArgs && Intrinsics.areEqual(ListOfFinance, ((PortfoFragmentArgs) other).ListOfFinance));
    }

    @Override
    public final int hashCode() {
        return ListOfFinance.hashCode();
    }

    @Override
    public final String toString() {
        return "PortfoFragmentArgs(ListOfFinance=" + ListOfFinance + ')';
    }
}
