/*
 * Carries the navigation action from the dedicated screen to the auth graph, with two optional
 * string arguments. The navigation component uses getActionId and getArguments to make the move.
 * equals, hashCode and toString use only the two strings, because actionId is the same fixed
 * resource id for every instance.
 */
package app.deposit.tasks;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

import com.app.syrolia.R;

public final class ActionDedicatedFragmentToAuthNavigation implements NavDirections {
    public final String destination;
    public final String message;
    public final int actionId;

    /**
     * Both arguments start as null here, and getArguments still writes both keys, holding null
     * values.
     */
    public ActionDedicatedFragmentToAuthNavigation() {
        this((String) null, (String) null);
    }

    public ActionDedicatedFragmentToAuthNavigation(String destination, String message) {
        this.destination = destination;
        this.message = message;
        this.actionId = R.id.action_dedicatedFragment_to_authNavigation;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putString("destination", this.destination);
        __result.putString("message", this.message);
        return __result;
    }

    /**
     * A null field hashes as 0, and the two hashes are combined with a multiplier of 31. For
     * example, destination null and message hash 5 give 0*31+5 = 5, and both null give 0.
     */
    public int hashCode() {
        int result = 0;
        if (this.destination != null) {
            result = this.destination.hashCode();
        }
        int result2 = result * 31;
        result = 0;
        if (this.message != null) {
            result = this.message.hashCode();
        }
        return result2 + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionDedicatedFragmentToAuthNavigation(destination=");
        sb.append(this.destination);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Intrinsics.areEqual compares the fields and accepts null, so two instances whose fields are
     * both null are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ActionDedicatedFragmentToAuthNavigation)) {
            return false;
        }
        ActionDedicatedFragmentToAuthNavigation other = (ActionDedicatedFragmentToAuthNavigation) obj;
        if (!Intrinsics.areEqual(this.destination, other.destination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }
}
