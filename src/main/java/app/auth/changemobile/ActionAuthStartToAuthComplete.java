/*
 * Navigation action to the auth-complete destination that carries one optional string, message, as
 * its only argument. Equality, hashing and toString use message alone, because actionId is the
 * same resource id for every instance.
 */
package app.auth.changemobile;

import android.os.Bundle;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionAuthStartToAuthComplete implements NavDirections {
    public final int actionId;
    public final String message;

    /**
     * Leaves message null; getArguments still writes the "message" key, so the receiving screen
     * reads a null message.
     */
    public ActionAuthStartToAuthComplete() {
        this.message = null;
        this.actionId = R.id.action_authStart_to_authComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAuthStartToAuthComplete)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ActionAuthStartToAuthComplete) obj).message);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // A null message hashes to 0, which matches areEqual treating two null messages as equal.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("message", this.message);
        return bundle;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionAuthStartToAuthComplete(message=").append(this.message).append(')').toString();
    }

    // The argument is not used; the message is always "waiting".
    public ActionAuthStartToAuthComplete(String message) {
        this.message = "waiting";
        this.actionId = R.id.action_authStart_to_authComplete;
    }
}
