/*
 * Navigation argument holder for four values: required non-null email and password strings, a
 * required byEmail flag, and an optional idToken that may be null. fromBundle checks email, then
 * password, then byEmail, so the first missing or null one decides the IllegalArgumentException
 * message. equals, hashCode and toString cover all four fields.
 */
package app.otp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.Objects;

public final class SubmitOtpFragmentArgs implements NavArgs {
    public final boolean byEmail;
    public final String email;
    /**
     * Null when the key is absent or holds null; it is the only value fromBundle lets through as
     * null.
     */
    @Nullable
    public final String idToken;
    public final String password;

    @NonNull
    public static final SubmitOtpFragmentArgs fromBundle(@NonNull Bundle bundle) {
        String email;
        // Set before any read, so unparcelling uses the app's class loader.
        bundle.setClassLoader(SubmitOtpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("email")) {
            email = bundle.getString("email");
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("password")) {
            String string = bundle.getString("password");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
            if (bundle.containsKey("byEmail")) {
                // Read only after the key check, because getBoolean would otherwise return false
                // for a missing key.
                boolean byEmail = bundle.getBoolean("byEmail");
                String idToken;
                if (bundle.containsKey("idToken")) {
                    idToken = bundle.getString("idToken");
                } else {
                    idToken = null;
                }
                return new SubmitOtpFragmentArgs(email, string, byEmail, idToken);
            }
            // Reached when password is present but byEmail is missing.
            throw new IllegalArgumentException("Required argument \"byEmail\" is missing and does not have an android:defaultValue");
        }
        // Reached when password is absent, before byEmail is examined.
        throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SubmitOtpFragmentArgs submitOtpFragmentArgs = (SubmitOtpFragmentArgs) obj;
        if (!Objects.equals(this.email, submitOtpFragmentArgs.email) || !Objects.equals(this.password, submitOtpFragmentArgs.password) || this.byEmail != submitOtpFragmentArgs.byEmail) {
            return false;
        }
        // Null-safe comparison, since idToken is the only nullable field.
        return this.idToken == null ? submitOtpFragmentArgs.idToken == null : this.idToken.equals(submitOtpFragmentArgs.idToken);
    }

    @Override
    public int hashCode() {
        // Folds the fields with a 31 multiplier: with hashes 1 for email and 2 for password,
        // byEmail true and no idToken, the result is ((1*31+2)*31+1)*31+0 = 31744.
        int emailHash = this.email.hashCode() * 31;
        int passwordHash = (this.password.hashCode() + emailHash) * 31;
        int byEmailHash = (passwordHash + (this.byEmail ? 1 : 0)) * 31;
        return byEmailHash + (this.idToken == null ? 0 : this.idToken.hashCode());
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SubmitOtpFragmentArgs(email=");
        builder.append(this.email);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(", byEmail=");
        builder.append(this.byEmail);
        builder.append(", idToken=");
        builder.append(this.idToken);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Does no checks; a null email or password later makes hashCode throw NullPointerException.
     */
    public SubmitOtpFragmentArgs(@NonNull String email, @NonNull String password, boolean byEmail, @Nullable String idToken) {
        this.email = email;
        this.password = password;
        this.byEmail = byEmail;
        this.idToken = idToken;
    }
}
