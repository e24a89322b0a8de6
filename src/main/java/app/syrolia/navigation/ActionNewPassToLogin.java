/*
 * Navigation action R.id.action_newPass_to_login with an int type and an optional destination
 * string, written to a Bundle under "type" and "destination". The no-argument constructor gives
 * type 0 and a null destination, the same defaults LoginFragmentArgs.fromBundle falls back to when
 * those keys are missing.
 */
package app.syrolia.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionNewPassToLogin implements NavDirections {
    public final int actionId;

    public final int type;

    public final String destination;

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof ActionNewPassToLogin) {
                ActionNewPassToLogin other = (ActionNewPassToLogin) obj;
                if (this.type == other.type && Intrinsics.areEqual(this.destination, other.destination)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", this.type);
        bundle.putString("destination", this.destination);
        return bundle;
    }

    @Override
    public int hashCode() {
        // The type is used as its own hash, and a null destination counts as 0. For example, type
        // 2 with no destination gives 2*31+0 = 62.
        int typeHash = this.type;
        String destination = this.destination;
        int destinationHash;
        if (destination != null) {
            destinationHash = destination.hashCode();
        } else {
            destinationHash = 0;
        }

        return typeHash * 31 + destinationHash;
    }

    @Override
    public String toString() {
        return "ActionNewPassToLogin(type=" + this.type + ", destination=" + this.destination + ')';
    }

    public ActionNewPassToLogin() {
        // Delegates to the two-argument constructor so actionId is assigned in one place.
        this(0, (String) null);
    }

    public ActionNewPassToLogin(final int type, final String destination) {
        this.type = type;
        this.destination = destination;
        this.actionId = R.id.action_newPass_to_login;
    }
}
