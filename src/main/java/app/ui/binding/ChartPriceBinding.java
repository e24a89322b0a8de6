package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * R8 merged two bindings here: the views of one exchange-history row (layout item_exchange), bound by hand in
 * app.exchange.ui.ExchangeListAdapter, and those of the price-chart screen (layout fragment_chart_price), bound by hand
 * in ChartPriceFragment (avatar is its chart WebView). The fields of the other layout are null.
 */
public final class ChartPriceBinding {
    public final ConstraintLayout root;
    public final TextView orderType;
    public final TextView txtDate;
    public final TextView txtFrom;
    public final TextView txtFromTitle;
    public final TextView txtStatus;
    public final TextView txtTo;
    public final TextView txtToTitle;
    // The price-chart screen's views
    public final CoordinatorLayout chartRoot;
    public final View avatar;
    public final Button btnOpenExchange;
    public final Button btnOpenWallet;
    public final LinearLayout containerActions;
    public final Toolbar toolbar;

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
        this.chartRoot = null;
        this.avatar = null;
        this.btnOpenExchange = null;
        this.btnOpenWallet = null;
        this.containerActions = null;
        this.toolbar = null;
    }

    /** The price-chart screen's binding (fragment_chart_price). */
    public ChartPriceBinding(CoordinatorLayout chartRoot, AppBarLayout appbar, Button btnOpenExchange, Button btnOpenWallet,
                             LinearLayout containerActions, CoordinatorLayout coordinator, Toolbar toolbar, WebView webView) {
        this.root = null;
        this.orderType = null;
        this.txtDate = null;
        this.txtFrom = null;
        this.txtFromTitle = null;
        this.txtStatus = null;
        this.txtTo = null;
        this.txtToTitle = null;
        this.chartRoot = chartRoot;
        this.avatar = webView;
        this.btnOpenExchange = btnOpenExchange;
        this.btnOpenWallet = btnOpenWallet;
        this.containerActions = containerActions;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
