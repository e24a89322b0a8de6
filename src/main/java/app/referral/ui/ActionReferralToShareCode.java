/*
 * Navigation action from the referral screen to the share-code screen, carrying an invite code, a
 * link, a share text and a ReferralHelper. getArguments packs these four values into a Bundle
 * under the keys "code", "link", "text" and "helper". ShareCodeArgs.fromBundle reads those same
 * keys back. equals, hashCode and toString work on the four values, so two actions with the same
 * values count as equal.
 */
package app.referral.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;


import com.app.syrolia.R;
import com.app.syrolia.referral.ReferralHelper;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionReferralToShareCode implements NavDirections {
    public final int actionId;

    public final String code;
    public final ReferralHelper helper;
    public final String link;
    public final String text;

    public ActionReferralToShareCode(String code, String link, String text, ReferralHelper referralHelper) {
        this.code = code;
        this.link = link;
        this.text = text;
        this.helper = referralHelper;
        // The destination id is fixed for every instance, so only the four values tell instances
        // apart.
        this.actionId = R.id.action_referralFragment_to_shareCodeFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("code", this.code);
        bundle.putString("link", this.link);
        bundle.putString("text", this.text);
        // The check is on the ReferralHelper class, not on the stored value. A class that is
        // neither Parcelable nor Serializable fails here, when the arguments are built, rather
        // than at construction.
        if (Parcelable.class.isAssignableFrom(ReferralHelper.class)) {
            bundle.putParcelable("helper", this.helper);
        } else {
            if (!Serializable.class.isAssignableFrom(ReferralHelper.class)) {
                throw new UnsupportedOperationException(ReferralHelper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("helper", (Serializable) (Object) this.helper);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final int hashCode() {
        // Computes ((code·31 + link)·31 + text)·31 + helper. Every field is dereferenced, so all
        // four must be non-null before this is called.
        return this.helper.hashCode() + ((((this.code.hashCode() * 31) + this.link.hashCode()) * 31) + this.text.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionReferralFragmentToShareCodeFragment(code=");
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

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionReferralToShareCode)) {
            return false;
        }
        ActionReferralToShareCode actionReferralToShareCode = (ActionReferralToShareCode) object;
        // All four fields are compared with the null-safe areEqual. actionId is not compared
        // because it is the same constant on every instance.
        if (!Intrinsics.areEqual(this.code, actionReferralToShareCode.code) || !Intrinsics.areEqual(this.link, actionReferralToShareCode.link) || !Intrinsics.areEqual(this.text, actionReferralToShareCode.text) || !Intrinsics.areEqual(this.helper, actionReferralToShareCode.helper)) {
            return false;
        }
        return true;
    }
}
