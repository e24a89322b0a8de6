package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.app.syrolia.databinding.EmptyStateBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * R8 merged three bindings here: the views of one exchange-history row (layout item_exchange), bound by hand in
 * app.exchange.ui.ExchangeListAdapter; those of the price-chart screen (layout fragment_chart_price), bound by hand
 * in ChartPriceFragment (avatar is its chart WebView); and those of the small-balances screen (layout fragment_small),
 * bound by hand in SmallFragment. The fields of the other layouts are null.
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
    public final CoordinatorLayout coordinatorRoot;
    public final View avatar;
    public final Button btnOpenExchange;
    public final Button btnOpenWallet;
    public final LinearLayout containerActions;
    public final Toolbar toolbar;
    // The small-balances screen's views (toolbar and coordinatorRoot too)
    public final Button btnSubmit;
    public final EmptyStateBinding notFound;
    public final View rvSmall;
    public final View switchSelectAll;
    public final TextView textView33;
    public final TextView txtTotal;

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
        this.coordinatorRoot = null;
        this.avatar = null;
        this.btnOpenExchange = null;
        this.btnOpenWallet = null;
        this.containerActions = null;
        this.toolbar = null;
        this.btnSubmit = null;
        this.notFound = null;
        this.rvSmall = null;
        this.switchSelectAll = null;
        this.textView33 = null;
        this.txtTotal = null;
    }

    /** The price-chart screen's binding (fragment_chart_price). */
    public ChartPriceBinding(CoordinatorLayout coordinatorRoot, AppBarLayout appbar, Button btnOpenExchange, Button btnOpenWallet,
                             LinearLayout containerActions, CoordinatorLayout coordinator, Toolbar toolbar, WebView webView) {
        this.root = null;
        this.orderType = null;
        this.txtDate = null;
        this.txtFrom = null;
        this.txtFromTitle = null;
        this.txtStatus = null;
        this.txtTo = null;
        this.txtToTitle = null;
        this.coordinatorRoot = coordinatorRoot;
        this.avatar = webView;
        this.btnOpenExchange = btnOpenExchange;
        this.btnOpenWallet = btnOpenWallet;
        this.containerActions = containerActions;
        this.toolbar = toolbar;
        this.btnSubmit = null;
        this.notFound = null;
        this.rvSmall = null;
        this.switchSelectAll = null;
        this.textView33 = null;
        this.txtTotal = null;
    }

    /** The small-balances screen's binding (fragment_small). */
    public ChartPriceBinding(CoordinatorLayout coordinatorRoot, Button btnSubmit, EmptyStateBinding notFound, RecyclerView rvSmall,
                             SwitchCompat switchSelectAll, TextView textView33, Toolbar toolbar, TextView txtTotal) {
        this.root = null;
        this.orderType = null;
        this.txtDate = null;
        this.txtFrom = null;
        this.txtFromTitle = null;
        this.txtStatus = null;
        this.txtTo = null;
        this.txtToTitle = null;
        this.coordinatorRoot = coordinatorRoot;
        this.avatar = null;
        this.btnOpenExchange = null;
        this.btnOpenWallet = null;
        this.containerActions = null;
        this.toolbar = toolbar;
        this.btnSubmit = btnSubmit;
        this.notFound = notFound;
        this.rvSmall = rvSmall;
        this.switchSelectAll = switchSelectAll;
        this.textView33 = textView33;
        this.txtTotal = txtTotal;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
