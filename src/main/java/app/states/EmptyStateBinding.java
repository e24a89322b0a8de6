package app.states;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.syrolia.R;

/** Binding of the shared empty-state include (res/layout/empty_state.xml), under the package its callers import it from. */
public final class EmptyStateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout notFound;

    private EmptyStateBinding(ConstraintLayout root) {
        this.root = root;
        this.notFound = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.empty_state, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static EmptyStateBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new EmptyStateBinding((ConstraintLayout) view);
    }
}
