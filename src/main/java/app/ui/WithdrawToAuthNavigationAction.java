/*
 * Navigation direction from the withdraw screen to the auth flow, carrying optional destination
 * and message strings that both default to null. Instances with equal strings are equal and hash
 * alike, while the action id stays fixed.
 */
package app.ui;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.R;

public final class WithdrawToAuthNavigationAction implements androidx.navigation.NavDirections {
    public final int actionId;
    public final String destination;
    public final String message;

    public WithdrawToAuthNavigationAction() {
        this(null, null);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Both keys are always put, null values included, so the receiver sees them as present.
        bundle.putString("destination", this.destination);
        bundle.putString("message", this.message);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another WithdrawToAuthNavigationAction can match; a HomeToAuthStartAction holding
        // the same strings is still unequal.
        if (!(obj instanceof WithdrawToAuthNavigationAction)) {
            return false;
        }
        WithdrawToAuthNavigationAction withdrawToAuthNavigationAction = (WithdrawToAuthNavigationAction) obj;
        if (!Intrinsics.areEqual(this.destination, withdrawToAuthNavigationAction.destination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, withdrawToAuthNavigationAction.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String destination = this.destination;
        int i = 0;
        // For destination "a" and message null the result is 97 * 31 + 0 = 3007, because nulls
        // count as 0.
        int hashCode = (destination != null ? destination.hashCode() : 0) * 31;
        String message = this.message;
        if (message != null) {
            i = message.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "ActionWithdrawTmnFragmentToAuthNavigation(destination=" + this.destination + ", message=" + this.message + ')';
    }

    public WithdrawToAuthNavigationAction(String destination, String message) {
        this.destination = destination;
        this.message = message;
        // Every instance gets the same action id, which is why equals and hashCode leave it out.
        this.actionId = R.id.action_withdrawTmnFragment_to_authNavigation;
    }
}
