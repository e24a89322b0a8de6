package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

// The views of the market picker (MarketPickerDialog, layout fragment_market_list), bound by hand there.
public final class MarketPickerBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appbar;
    public final TextView btnClose;
    public final CoordinatorLayout coordinator;
    public final RecyclerView rvMarkets;
    public final SearchView searchView;

    public MarketPickerBinding(CoordinatorLayout rootView, AppBarLayout appbar, TextView btnClose,
            CoordinatorLayout coordinator, RecyclerView rvMarkets, SearchView searchView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnClose = btnClose;
        this.coordinator = coordinator;
        this.rvMarkets = rvMarkets;
        this.searchView = searchView;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
