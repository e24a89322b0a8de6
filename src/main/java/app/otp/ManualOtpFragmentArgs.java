/*
 * Reads the manual OTP screen's secretKey argument back out of a navigation Bundle and requires it
 * to be present and non-null. Instances compare, hash and print by that key.
 */
package app.otp;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ManualOtpFragmentArgs implements NavArgs {
    public final String secretKey;
    public ManualOtpFragmentArgs(final String secretKey) {
        this.secretKey = secretKey;
    }

    public static final ManualOtpFragmentArgs fromBundle(final Bundle bundle) {
        // There are two distinct failures: a missing key, and a key stored with a null value. For
        // example, a bundle from ActionOtpMethodToManualOtp built with a null secretKey reaches
        // the second throw.
        if (bundle.containsKey("secretKey")) {
            final String string = bundle.getString("secretKey");
            if (string != null) {
                return new ManualOtpFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"secretKey\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"secretKey\" is missing and does not have an android:defaultValue");
    }

   @Override
   public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualOtpFragmentArgs)) {
            return false;
        }
        
        return Intrinsics.areEqual(this.secretKey, ((ManualOtpFragmentArgs)obj).secretKey);
   }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent.
        return this.secretKey.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("ManualOtpFragmentArgs(secretKey=");
        return builder.append(this.secretKey).append(')').toString();
    }
}
