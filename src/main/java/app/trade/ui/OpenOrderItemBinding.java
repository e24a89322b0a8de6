package app.trade.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of an open-order row (res/layout/item_open_order.xml), bound by hand in {@link OpenOrderAdapter}. */
public final class OpenOrderItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnCancel;
    public final ProgressBar progressBar;
    public final TextView textView90;
    public final TextView textView92;
    public final TextView txtAmount;
    public final TextView txtDate;
    public final TextView txtMarket;
    public final TextView txtPercent;
    public final TextView txtPrice;
    public final TextView txtStopPrice;
    public final TextView txtType;

    public OpenOrderItemBinding(ConstraintLayout rootView, TextView btnCancel, ProgressBar progressBar, TextView textView90,
                                TextView textView92, TextView txtAmount, TextView txtDate, TextView txtMarket, TextView txtPercent,
                                TextView txtPrice, TextView txtStopPrice, TextView txtType) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.progressBar = progressBar;
        this.textView90 = textView90;
        this.textView92 = textView92;
        this.txtAmount = txtAmount;
        this.txtDate = txtDate;
        this.txtMarket = txtMarket;
        this.txtPercent = txtPercent;
        this.txtPrice = txtPrice;
        this.txtStopPrice = txtStopPrice;
        this.txtType = txtType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
