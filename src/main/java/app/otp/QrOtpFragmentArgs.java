/*
 * Navigation argument holder with one required, non-null string, secretKey, parsed by fromBundle
 * and compared by value.
 */
package app.otp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.Objects;

public final class QrOtpFragmentArgs implements NavArgs {
    public final String secretKey;

    @NonNull
    public static final QrOtpFragmentArgs fromBundle(@NonNull Bundle bundle) {
        String string;
        // Set before any read, so the bundle can unparcel its contents with the app's classes.
        bundle.setClassLoader(QrOtpFragmentArgs.class.getClassLoader());
        // A missing key and a null value both throw IllegalArgumentException, each with its own
        // message.
        if (bundle.containsKey("secretKey")) {
            string = bundle.getString("secretKey");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"secretKey\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"secretKey\" is missing and does not have an android:defaultValue");
        }
        return new QrOtpFragmentArgs(string);
    }

    @NonNull
    @Override
    public String toString() {
        return "QrOtpFragmentArgs(secretKey=" + this.secretKey + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QrOtpFragmentArgs qrOtpFragmentArgs = (QrOtpFragmentArgs) obj;
        return Objects.equals(this.secretKey, qrOtpFragmentArgs.secretKey);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if the constructor was given null; fromBundle never passes
        // null.
        return this.secretKey.hashCode();
    }

    public QrOtpFragmentArgs(@NonNull String str) {
        this.secretKey = str;
    }
}
