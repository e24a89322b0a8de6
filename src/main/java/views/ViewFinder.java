package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

// ViewBindings.findChildViewById under the name the hand-inflated list screens (app.exchange.ui) call it by.
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View find(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** The same, under the name the withdraw and scanner screens call it by. */
    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
