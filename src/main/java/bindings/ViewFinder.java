package bindings;

import android.view.View;

import androidx.viewbinding.ViewBindings;

// ViewBindings.findChildViewById under the name the hand-bound alert-type rows (app.deposit.tasks.AlertTypeAdapter) call it by.
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
