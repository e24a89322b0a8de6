/*
 * Holds the single required navigation argument, path, for the image-upload screen, and reads it
 * from a Bundle with strict checks.
 */
package app.auth.changemobile;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class ImageUploadFragmentArgs implements NavArgs {
    public final String path;

    public ImageUploadFragmentArgs(String path) {
        this.path = path;
    }

    public static final ImageUploadFragmentArgs fromBundle(Bundle bundle) {
        // A missing key and a null value are each rejected with their own
        // IllegalArgumentException, so an instance returned by fromBundle has a non-null path.
        if (!bundle.containsKey("path")) {
            throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
        }
        String path = bundle.getString("path");
        if (path != null) {
            return new ImageUploadFragmentArgs(path);
        }
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageUploadFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.path, ((ImageUploadFragmentArgs) obj).path);
    }

    @Override
    public final int hashCode() {
        // Dereferences path, relying on the non-null value that fromBundle checks; an instance
        // built directly with null would throw here.
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ImageUploadFragmentArgs(path=").append(this.path).append(')').toString();
    }
}
