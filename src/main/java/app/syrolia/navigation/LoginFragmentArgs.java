/*
 * Typed arguments for the login destination. fromBundle reads "type" and "destination" from a
 * Bundle and falls back to 0 and null when a key is absent, matching what ActionNewPassToLogin
 * writes and its no-argument defaults. Equality and hash compare both fields.
 */
package app.syrolia.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFragmentArgs implements NavArgs {
    public final int type;

    public final String destination;

    public LoginFragmentArgs() {
        this(0, (String) null);
    }

    public LoginFragmentArgs(int type, String destination) {
        super();
        this.type = type;
        this.destination = destination;
    }

    public static final LoginFragmentArgs fromBundle(Bundle bundle) {
        // Done before any read, so any unparceling the reads below trigger uses this app's class
        // loader.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        // An empty bundle yields type 0 and a null destination, which equals new
        // LoginFragmentArgs().
        int type = bundle.containsKey("type") ? bundle.getInt("type") : 0;
        String destination = bundle.containsKey("destination") ? bundle.getString("destination") : null;
        return new LoginFragmentArgs(type, destination);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof LoginFragmentArgs) {
                LoginFragmentArgs other = (LoginFragmentArgs) obj;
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
    public int hashCode() {
        int typeHash = this.type;
        String destination = this.destination;
        int destinationHash;
        if (destination != null) {
            destinationHash = destination.hashCode();
        } else {
            destinationHash = 0;
        }

        // A null destination counts as 0, so for example type 1 with no destination hashes to
        // 1*31+0 = 31.
        return typeHash * 31 + destinationHash;
    }

    @Override
    public String toString() {
        return "LoginFragmentArgs(type=" + this.type + ", destination=" + this.destination + ')';
    }
}
