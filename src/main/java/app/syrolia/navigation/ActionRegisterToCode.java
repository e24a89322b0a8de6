/*
 * Navigation action R.id.action_register_to_code that takes a User and tags it with the fixed type
 * "REGISTER", so the destination receives both under the keys "user" and "type". The type is set
 * only in the constructor, so two instances are equal exactly when their users are equal.
 */
package app.syrolia.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;
import com.app.syrolia.register.User;

import java.io.Serializable;

public final class ActionRegisterToCode implements NavDirections {
    public final int actionId;

    public final User user;

    public final String type;

    public ActionRegisterToCode(User user) {
        super();
        this.user = user;
        // ActionForgetToCode writes "FORGET" under the same "type" key, so this value is what
        // marks the registration flow in the bundle.
        this.type = "REGISTER";
        this.actionId = R.id.action_register_to_code;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof ActionRegisterToCode) {
                ActionRegisterToCode other = (ActionRegisterToCode) obj;
                if (Intrinsics.areEqual(this.user, other.user) && Intrinsics.areEqual(this.type, other.type)) {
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
        // User's declared type alone picks the branch. If User is neither Parcelable nor
        // Serializable, every call throws UnsupportedOperationException and the type is never
        // written.
        if (Parcelable.class.isAssignableFrom(User.class)) {
            bundle.putParcelable("user", this.user);
        } else if (Serializable.class.isAssignableFrom(User.class)) {
            bundle.putSerializable("user", (Serializable) (Object) this.user);
        } else {
            throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        bundle.putString("type", this.type);
        return bundle;
    }

    @Override
    public int hashCode() {
        // The user must be non-null or this throws NullPointerException. The type's hash is the
        // same for every instance.
        return this.user.hashCode() * 31 + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "ActionRegisterToCode(user=" + this.user + ", type=" + this.type + ')';
    }
}
