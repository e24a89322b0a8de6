package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the wallet's small list rows, in the shape their adapters build it: item_finance (a slice of the
 * chart's legend: percent, coin, colour swatch) and item_balance_market (a market of the coin: price, pair, change).
 */
public final class ListItemBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    /** Which row layout this binding holds: 2 a market, 4 a chart slice. */
    public final int variant;

    public ListItemBinding(@NonNull ViewGroup rootView, @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView, int variant) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.variant = variant;
    }

    @NonNull
    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public ViewGroup getRootLayout() {
        return rootView;
    }
}
