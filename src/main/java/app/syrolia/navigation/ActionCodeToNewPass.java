/*
 * Carries a User and a code string to the navigation action R.id.action_code_to_newPass and packs
 * both into a Bundle under the keys "user" and "code" when arguments are requested. Equality and
 * hash cover only the user and the code, because the action id is the same for every instance.
 */
package app.syrolia.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;
import com.app.syrolia.register.User;

import java.io.Serializable;

public final class ActionCodeToNewPass implements NavDirections {
    public final int actionId;

    public final User user;

    public final String code;

    public ActionCodeToNewPass(final User user, final String code) {
        super();
        this.user = user;
        this.code = code;
        this.actionId = R.id.action_code_to_newPass;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof ActionCodeToNewPass) {
                ActionCodeToNewPass other = (ActionCodeToNewPass) obj;
                if (Intrinsics.areEqual(this.user, other.user) && Intrinsics.areEqual(this.code, other.code)) {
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
        final Bundle bundle = new Bundle();
        // The test looks only at User's declared type, so every call takes the same branch. If
        // User is neither Parcelable nor Serializable, every call throws
        // UnsupportedOperationException instead of returning a partial bundle.
        if (Parcelable.class.isAssignableFrom(User.class)) {
            bundle.putParcelable("user", this.user);
        } else if (Serializable.class.isAssignableFrom(User.class)) {
            bundle.putSerializable("user", (Serializable) (Object) this.user);
        } else {
            throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        bundle.putString("code", this.code);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here or this throws NullPointerException. For example, a
        // user hash of 10 and a code hash of 5 give 10*31+5 = 315.
        int userHash = this.user.hashCode() * 31;
        return this.code.hashCode() + userHash;
    }

    @Override
    public String toString() {
        return "ActionCodeToNewPass(user=" + this.user + ", code=" + this.code + ')';
    }
}
