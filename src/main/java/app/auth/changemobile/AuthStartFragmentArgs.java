/*
 * Holds the two optional string arguments for the auth-start screen, message and destination, and
 * rebuilds them from a navigation Bundle. Either field may be null, and equality, hashing and
 * toString cover both fields.
 */
package app.auth.changemobile;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class AuthStartFragmentArgs implements NavArgs {
    public final String destination;
    public final String message;

    public AuthStartFragmentArgs() {
        this.message = null;
        this.destination = null;
    }

    public AuthStartFragmentArgs(String message, String destination) {
        this.message = message;
        this.destination = destination;
    }

    /**
     * A missing key and a key stored with a null value both end up as null, so an absent argument
     * is not an error here.
     */
    public static final AuthStartFragmentArgs fromBundle(Bundle bundle) {
        String message;
        String destination = null;
        if (!bundle.containsKey("message")) {
            message = null;
        } else {
            message = bundle.getString("message");
        }
        if (bundle.containsKey("destination")) {
            destination = bundle.getString("destination");
        }
        return new AuthStartFragmentArgs(message, destination);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthStartFragmentArgs)) {
            return false;
        }
        AuthStartFragmentArgs other = (AuthStartFragmentArgs) obj;
        return Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.destination, other.destination);
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        int destinationHash = 0;
        // The result is 31 times the message hash plus the destination hash, with 0 for null. For
        // message null and destination "a", that is 0 * 31 + 97 = 97.
        int hashCode = (message == null ? 0 : message.hashCode()) * 31;
        String destination = this.destination;
        if (destination != null) {
            destinationHash = destination.hashCode();
        }
        return hashCode + destinationHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AuthStartFragmentArgs(message=").append(this.message)
                .append(", destination=").append(this.destination).append(')').toString();
    }
}
