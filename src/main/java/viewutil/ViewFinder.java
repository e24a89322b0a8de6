package viewutil;

import android.view.View;

import androidx.viewbinding.ViewBindings;

// ViewBindings.findChildViewById under the name the exchange coin picker (app.exchange.coroutines.ExchangeListFragment) calls it by.
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
