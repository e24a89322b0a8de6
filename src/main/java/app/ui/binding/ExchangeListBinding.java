package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the coin picker list of the exchange screen (app.exchange.coroutines.ExchangeListFragment), bound by hand there. */
public final class ExchangeListBinding {
    private final ConstraintLayout rootView;
    public final View divider;
    public final SearchView edtSearch;
    public final RecyclerView rvExchange;
    public final TextView txtTitle;
    /** The title, as the selected-side observer (ResultObserver2 case 9) names it: "convert from" or "convert to" (the same view). */
    public final TextView switchButton;

    public ExchangeListBinding(ConstraintLayout rootView, View divider, SearchView edtSearch, RecyclerView rvExchange, TextView txtTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.edtSearch = edtSearch;
        this.rvExchange = rvExchange;
        this.txtTitle = txtTitle;
        this.switchButton = txtTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
