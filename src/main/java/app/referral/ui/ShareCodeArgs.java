/*
 * Typed navigation arguments for the share-code screen. fromBundle rebuilds the code, link, text
 * and ReferralHelper from the keys that ActionReferralToShareCode.getArguments writes. It checks
 * them in the order code, link, text, helper and throws IllegalArgumentException at the first one
 * that is missing or null. equals and hashCode follow the same four-field rules as the action, so
 * arguments built from one action compare equal.
 */
package app.referral.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;


import com.app.syrolia.referral.ReferralHelper;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ShareCodeArgs implements NavArgs {
    public final String code;
    public final ReferralHelper helper;
    public final String link;
    public final String text;

    public ShareCodeArgs(String code, String link, String text, ReferralHelper referralHelper) {
        this.code = code;
        this.link = link;
        this.text = text;
        this.helper = referralHelper;
    }

    /**
     * Each key is checked for presence before its value is read. A key that exists with a null
     * value gets its own message, separate from a key that is absent.
     */
    public static final ShareCodeArgs fromBundle(Bundle bundle) {
        ReferralHelper referralHelper;
        if (!bundle.containsKey("code")) {
            throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
        }
        String code = bundle.getString("code");
        if (code == null) {
            throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("link")) {
            throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
        } else {
            String link = bundle.getString("link");
            if (link == null) {
                throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("text")) {
                throw new IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue");
            } else {
                String text = bundle.getString("text");
                if (text == null) {
                    throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("helper")) {
                    throw new IllegalArgumentException("Required argument \"helper\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(ReferralHelper.class) || Serializable.class.isAssignableFrom(ReferralHelper.class)) {
                    referralHelper = (ReferralHelper) bundle.get("helper");
                    // A null helper is rejected even when the key is present.
                    if (referralHelper == null) {
                        throw new IllegalArgumentException("Argument \"helper\" is marked as non-null but was passed a null value.");
                    }
                    return new ShareCodeArgs(code, link, text, referralHelper);
                } else {
                    // Reached only when the helper key exists but ReferralHelper implements
                    // neither Parcelable nor Serializable.
                    throw new UnsupportedOperationException(ReferralHelper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
    }

    public final int hashCode() {
        // Same formula as ActionReferralToShareCode. For example, with field hashes 1, 2, 3 and 4:
        // ((1·31+2)·31+3)·31+4 = 31810. Every field must be non-null here.
        return this.helper.hashCode() + ((((this.code.hashCode() * 31) + this.link.hashCode()) * 31) + this.text.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShareCodeFragmentArgs(code=");
        sb.append(this.code);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", helper=");
        sb.append(this.helper);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShareCodeArgs)) {
            return false;
        }
        ShareCodeArgs shareCodeArgs = (ShareCodeArgs) object;
        // Null-safe comparison of all four fields. The first mismatch returns false.
        if (!Intrinsics.areEqual(this.code, shareCodeArgs.code) || !Intrinsics.areEqual(this.link, shareCodeArgs.link) || !Intrinsics.areEqual(this.text, shareCodeArgs.text) || !Intrinsics.areEqual(this.helper, shareCodeArgs.helper)) {
            return false;
        }
        return true;
    }
}
