/*
 * Carries two optional strings, destination and message, as the arguments of one navigation
 * action, whose resource id is set in the constructor. getArguments writes both strings into a
 * Bundle even when they are null. equals and hashCode treat two null fields as equal.
 */
package app.deposit.tasks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionDepositTmnFragmentToAuthNavigation
        implements NavDirections {
    public final String destination;
    public final String message;
    public final int actionId;

    /**
     * The no-argument form leaves destination and message null, so the Bundle still holds both
     * keys, each with a null value.
     */
    public ActionDepositTmnFragmentToAuthNavigation() {
        this(null, null);

    }


    public ActionDepositTmnFragmentToAuthNavigation(@Nullable String destination, @Nullable String message) {
        this.destination = destination;
        this.message = message;
        this.actionId = R.id.action_depositTmnFragment_to_authNavigation;
    }

    @NonNull
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("destination", this.destination);
        bundle.putString("message", this.message);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionDepositTmnFragmentToAuthNavigation)) {
            return false;
        }
        ActionDepositTmnFragmentToAuthNavigation actionDepositTmnFragmentToAuthNavigation = (ActionDepositTmnFragmentToAuthNavigation) object;
        // Intrinsics.areEqual counts two nulls as equal, so two actions built with the no-argument
        // constructor compare equal.
        if (!Intrinsics.areEqual(this.destination, actionDepositTmnFragmentToAuthNavigation.destination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, actionDepositTmnFragmentToAuthNavigation.message)) {
            return false;
        }
        return true;
    }

    /**
     * A null field contributes 0: a destination with hash 97 and a null message give 97 * 31 + 0 =
     * 3007, and two nulls give 0.
     */
    public int hashCode() {
        Object object = this.destination;
        int n = 0;
        int n2 = object != null ? object.hashCode() : 0;
        object = this.message;
        if (object == null) return n2 * 31 + n;
        n = object.hashCode();
        return n2 * 31 + n;
    }

    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionDepositTmnFragmentToAuthNavigation(destination=").append(this.destination).append(", message=");
        return builder.append(this.message).append(')').toString();
    }
}
