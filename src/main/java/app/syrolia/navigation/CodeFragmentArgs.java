package app.syrolia.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.app.syrolia.register.User;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CodeFragmentArgs implements NavArgs {
    public final User user;

    public final String type;

    public CodeFragmentArgs(User user, String type) {
        super();
        this.user = user;
        this.type = type;
    }

    public static final CodeFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CodeFragmentArgs.class.getClassLoader());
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
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        String type = bundle.getString("type");
        if (type == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        return new CodeFragmentArgs(user, type);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeFragmentArgs)) {
            return false;
        }
        CodeFragmentArgs other = (CodeFragmentArgs) obj;
        return Intrinsics.areEqual(this.user, other.user) && Intrinsics.areEqual(this.type, other.type);
    }

    @Override
    public int hashCode() {
        return this.user.hashCode() * 31 + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "CodeFragmentArgs(user=" + this.user + ", type=" + this.type + ')';
    }
}
