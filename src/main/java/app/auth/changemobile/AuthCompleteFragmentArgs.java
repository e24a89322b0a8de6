/*
 * Holds the optional message argument for the auth complete screen; a bundle without "message"
 * gives a null message instead of an exception. Equality is null-aware, and hashCode maps a null
 * message to 0.
 */
package app.auth.changemobile;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class AuthCompleteFragmentArgs implements NavArgs {
  public final String message;

  public AuthCompleteFragmentArgs() {
    this.message = null;
  }

  public AuthCompleteFragmentArgs(String message) {
    this.message = message;
  }

  public static AuthCompleteFragmentArgs fromBundle(Bundle bundle) {
    String message;
    // An absent key and a key stored with null both end up as a null message, so the two cannot be
    // told apart afterwards.
    if (bundle.containsKey("message")) {
      message = bundle.getString("message");
    } else {
      message = null;
    }
    return new AuthCompleteFragmentArgs(message);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AuthCompleteFragmentArgs that = (AuthCompleteFragmentArgs) object;
    if (message != null ? !message.equals(that.message) : that.message != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return message == null ? 0 : message.hashCode();
  }

  @Override
  public String toString() {
    return "AuthCompleteFragmentArgs(message=" + message + ')';
  }
}
