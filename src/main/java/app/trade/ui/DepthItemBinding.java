package app.trade.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of an order-book row (res/layout/item_depth.xml), bound by hand in {@link DepthAdapter2}. */
public final class DepthItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView txtAmount;
    public final TextView txtPrice;
    public final View viewEmpty;
    public final View viewPercent;

    public DepthItemBinding(ConstraintLayout root, TextView txtAmount, TextView txtPrice, View viewEmpty, View viewPercent, int kind) {
        this.root = root;
        this.txtAmount = txtAmount;
        this.txtPrice = txtPrice;
        this.viewEmpty = viewEmpty;
        this.viewPercent = viewPercent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
