package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of one exchange-history row (layout item_exchange), bound by hand in app.exchange.ui.ExchangeListAdapter. */
public final class ChartPriceBinding {
    public final ConstraintLayout root;
    public final TextView orderType;
    public final TextView txtDate;
    public final TextView txtFrom;
    public final TextView txtFromTitle;
    public final TextView txtStatus;
    public final TextView txtTo;
    public final TextView txtToTitle;

    public ChartPriceBinding(ConstraintLayout root, TextView orderType, TextView txtDate, TextView txtFrom, TextView txtFromTitle,
                             TextView txtStatus, TextView txtTo, TextView txtToTitle) {
        this.root = root;
        this.orderType = orderType;
        this.txtDate = txtDate;
        this.txtFrom = txtFrom;
        this.txtFromTitle = txtFromTitle;
        this.txtStatus = txtStatus;
        this.txtTo = txtTo;
        this.txtToTitle = txtToTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
