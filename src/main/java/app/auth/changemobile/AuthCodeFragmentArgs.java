/*
 * Typed holder for the phone argument of the auth code screen, rebuilt from a navigation Bundle by
 * fromBundle. Equality and hashing depend only on phone.
 */
package app.auth.changemobile;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class AuthCodeFragmentArgs implements NavArgs {
  public final String phone;

  public AuthCodeFragmentArgs(String phone) {
    this.phone = phone;
  }

  public static AuthCodeFragmentArgs fromBundle(Bundle bundle) {
    // The key is checked before reading, since getString alone cannot tell a missing key from a
    // stored null; both cases fail with IllegalArgumentException, each with its own message.
    if (!bundle.containsKey("phone")) {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    String phone = bundle.getString("phone");
    if (phone == null) {
      throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
    }
    return new AuthCodeFragmentArgs(phone);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AuthCodeFragmentArgs that = (AuthCodeFragmentArgs) object;
    if (phone != null ? !phone.equals(that.phone) : that.phone != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return phone.hashCode();
  }

  @Override
  public String toString() {
    return "AuthCodeFragmentArgs(phone=" + phone + ')';
  }
}
