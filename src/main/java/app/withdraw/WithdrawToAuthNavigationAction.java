/*
 * Navigation directions from the withdraw fragment to the auth navigation destination, with two
 * optional String arguments, destination and message. The no-argument constructor leaves both
 * null. getArguments always writes both keys, even when null, and equals and hashCode treat null
 * as an ordinary value.
 */
package app.withdraw;

import android.os.Bundle;

import com.app.syrolia.R;


import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;
public final class WithdrawToAuthNavigationAction implements NavDirections {
    public final int actionId;

    public final String destination;

    public final String message;

    @Override
    public final int getActionId() {
        return actionId;
    }

    /**
     * Same as calling the two-argument constructor with (null, null); the two results compare
     * equal.
     */
    public WithdrawToAuthNavigationAction() {
        this.destination = null;
        this.message = null;
        this.actionId = R.id.action_withdrawFragment_to_authNavigation;
    }

    public WithdrawToAuthNavigationAction(String destination, String message) {
        this.destination = destination;
        this.message = message;
        this.actionId = R.id.action_withdrawFragment_to_authNavigation;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Writing null keeps both keys present in the Bundle, so the receiver sees a null entry
        // rather than a missing one.
        bundle.putString("destination", this.destination);
        bundle.putString("message", this.message);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WithdrawToAuthNavigationAction) {
                WithdrawToAuthNavigationAction inst = (WithdrawToAuthNavigationAction) obj;
                if (!Intrinsics.areEqual(this.destination, inst.destination)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.message, inst.message)) {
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
        String str = this.destination;
        int i = 0;
        // Null fields count as 0: a null destination with message "x" gives 0 * 31 + 120 = 120,
        // and two nulls give 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.message;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionWithdrawFragmentToAuthNavigation(destination=");
        sb.append(this.destination);
        sb.append(", message=");
        return sb.append(this.message).append(')').toString();
    }
}
