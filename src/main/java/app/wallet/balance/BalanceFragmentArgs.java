/*
 * Typed navigation arguments for the balance screen, holding one BalanceItem. fromBundle rebuilds
 * the arguments from a Bundle, and equality, hashing and text all follow that item.
 */
package app.wallet.balance;

import android.os.Bundle;
import android.os.Parcelable;


import com.app.syrolia.wallet.BalanceItem;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class BalanceFragmentArgs implements NavArgs {

    public final BalanceItem balance;

    public BalanceFragmentArgs(BalanceItem balanceItem0) {
        this.balance = balanceItem0;
    }

    public static final BalanceFragmentArgs fromBundle(Bundle bundle0) {
        // The class loader lets the Bundle rebuild a BalanceItem that was written as a Parcelable
        // or Serializable.
        bundle0.setClassLoader(BalanceFragmentArgs.class.getClassLoader());
        // A missing key and a stored null both throw IllegalArgumentException, so a returned
        // instance always holds a non-null balance.
        if(!bundle0.containsKey("balance")) {
            throw new IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue");
        }
        // The test is on the declared class, so it gives the same answer for every bundle. The
        // stored value is then cast to BalanceItem, which throws ClassCastException if it is of
        // another type.
        if(Parcelable.class.isAssignableFrom(BalanceItem.class) || Serializable.class.isAssignableFrom(BalanceItem.class)) {
            Object object0 = bundle0.get("balance");
            if(object0 == null) {
                throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
            }
            return new BalanceFragmentArgs(((BalanceItem)object0));
        }
        throw new UnsupportedOperationException(BalanceItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof BalanceFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.balance, ((BalanceFragmentArgs)object0).balance);
    }

    @Override
    public final int hashCode() {
        return this.balance.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("BalanceFragmentArgs(balance=").append(this.balance).append(')').toString();
    }
}
