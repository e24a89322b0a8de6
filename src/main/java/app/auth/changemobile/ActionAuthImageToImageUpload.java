/*
 * Navigation directions for the auth image to image upload action, carrying one string under the
 * "path" key. FragmentCallbackAdapter builds one from a picked image's resolved path and hands it
 * to NavController.navigate, which reads getActionId and getArguments.
 */
package app.auth.changemobile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

public final class ActionAuthImageToImageUpload implements NavDirections {
  public final String path;
  public final int actionId = R.id.action_authImage_to_imageUpload;

  public ActionAuthImageToImageUpload(String path) {
    this.path = path;
  }

  @Override
  public Bundle getArguments() {
    Bundle arguments = new Bundle();
    // A null path still goes into the bundle, stored as a null value under "path".
    arguments.putString("path", this.path);
    return arguments;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionAuthImageToImageUpload that = (ActionAuthImageToImageUpload) object;
    if (path != null ? !path.equals(that.path) : that.path != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return path.hashCode();
  }

  @Override
  public String toString() {
    return "ActionAuthImageToImageUpload(path=" + path + ')';
  }
}
