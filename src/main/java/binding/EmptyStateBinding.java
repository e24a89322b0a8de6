package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Hand binding (R8 named it after the empty-state include it also served) of the info sheet (layout fragment_info,
 * InfoFragment): its title, description and submit button; variant tells which layout built it (3 = the info sheet).
 */
public final class EmptyStateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnSubmit;
    public final TextView txtDescription;
    public final TextView txtTitle;
    public final int variant;

    public EmptyStateBinding(ConstraintLayout root, TextView btnSubmit, TextView txtDescription, TextView txtTitle, int variant) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
