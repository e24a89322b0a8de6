/*
 * Typed navigation arguments for the referral-result screen, holding only the invite code.
 * ReferralShowResultLambda puts the code in a Bundle under "code", and fromBundle reads it back.
 */
package app.referral.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;


import kotlin.jvm.internal.Intrinsics;

public final class ReferralResultArgs implements NavArgs {
    public final String code;

    public ReferralResultArgs(String code) {
        this.code = code;
    }

    public static final ReferralResultArgs fromBundle(Bundle bundle) {
        // A missing key and a key with a null value are rejected with different
        // IllegalArgumentException messages, so the failure shows which case happened.
        if (!bundle.containsKey("code")) {
            throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
        }
        String code = bundle.getString("code");
        if (code != null) {
            return new ReferralResultArgs(code);
        }
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
    }

    public final int hashCode() {
        // Depends only on code, matching equals, which compares only code.
        return this.code.hashCode();
    }

    public final String toString() {
        return new StringBuilder("ReferralResultFragmentArgs(code=").append(this.code).append(')').toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReferralResultArgs)) {
            return false;
        }
        if (Intrinsics.areEqual(this.code, ((ReferralResultArgs) object).code)) {
            return true;
        }
        return false;
    }
}
