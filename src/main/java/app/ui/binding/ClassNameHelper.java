package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The binding of the toolbar layout included in the profile screen (ProfileScreenBinding.toolbarBinding): its root view. */
public final class ClassNameHelper implements ViewBinding {
    @NonNull public final View rootView;

    public ClassNameHelper(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
