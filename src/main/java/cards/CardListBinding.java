package cards;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The staking earns tab's views (fragment_stake_earns, bound by hand in StakeEarnsFragment), an R8-merged binding
 * (kind 3). The decompiler named this one class in three packages: the fragment builds it as
 * app.lists.CardListBinding, ResultObserver reads it as app.ui.cards.CardListBinding and TaggedRunnable as this;
 * the other two extend this one, so the fragment's binding is all three. Fields under several names hold the same
 * view (the names each of those files gives it).
 */
public class CardListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /** The filter button (btnFilter), shown once the list has loaded. */
    public final ImageView emptyIcon;
    public final ImageView btnFilter;
    /** The empty-state include (notFound). */
    public final ViewBinding notFound;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout refreshView;
    public final RecyclerView recyclerView;
    public final RecyclerView listView;
    public final int kind;

    public CardListBinding(CoordinatorLayout rootView, ImageView btnFilter, ViewBinding notFound,
                           SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, int kind) {
        this.rootView = rootView;
        this.emptyIcon = btnFilter;
        this.btnFilter = btnFilter;
        this.notFound = notFound;
        this.refreshLayout = refreshLayout;
        this.refreshView = refreshLayout;
        this.recyclerView = recyclerView;
        this.listView = recyclerView;
        this.kind = kind;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
