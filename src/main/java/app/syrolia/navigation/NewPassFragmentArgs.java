package app.syrolia.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.app.syrolia.register.User;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NewPassFragmentArgs implements NavArgs {
    public final User user;

    public final String code;

    public NewPassFragmentArgs(User user, String code) {
        super();
        this.user = user;
        this.code = code;
    }

    public static final NewPassFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(NewPassFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("user")) {
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        }
        User user;
        if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
            user = (User) bundle.get("user");
        } else {
            throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (user == null) {
            throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("code")) {
            throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
        }
        String code = bundle.getString("code");
        if (code == null) {
            throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
        }
        return new NewPassFragmentArgs(user, code);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewPassFragmentArgs)) {
            return false;
        }
        NewPassFragmentArgs other = (NewPassFragmentArgs) obj;
        return Intrinsics.areEqual(this.user, other.user) && Intrinsics.areEqual(this.code, other.code);
    }

    @Override
    public int hashCode() {
        return this.user.hashCode() * 31 + this.code.hashCode();
    }

    @Override
    public String toString() {
        return "NewPassFragmentArgs(user=" + this.user + ", code=" + this.code + ')';
    }
}
