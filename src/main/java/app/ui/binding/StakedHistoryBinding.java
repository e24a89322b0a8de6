package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.databinding.EmptyStateBinding;

/**
 * Views of a staking history tab (res/layout/fragment_finished_staked_history.xml and the current stakes tab):
 * the filter button, the list with pull-to-refresh, the first-load progress and the empty state. The tabs and
 * their observers name some views otherwise: filteredButton and emptyIcon are the filter button,
 * stakedHistoryRecyclerview the list, c and swipetorefreshlayout the pull-to-refresh.
 */
public final class StakedHistoryBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ImageView btnFilter;
    public final ProgressBar loading;
    public final EmptyStateBinding notFound;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public final ImageView filteredButton;
    public final ImageView emptyIcon;
    public final RecyclerView stakedHistoryRecyclerview;
    public final SwipeRefreshLayout c;
    public final SwipeRefreshLayout swipetorefreshlayout;

    private StakedHistoryBinding(CoordinatorLayout root, ImageView btnFilter, ProgressBar loading, EmptyStateBinding notFound,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.btnFilter = btnFilter;
        this.loading = loading;
        this.notFound = notFound;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.filteredButton = btnFilter;
        this.emptyIcon = btnFilter;
        this.stakedHistoryRecyclerview = recyclerView;
        this.c = swipeRefresh;
        this.swipetorefreshlayout = swipeRefresh;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }

    public static StakedHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnFilter;
            ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.notFound;
            View notFound = ViewBindings.findChildViewById(rootView, id);
            if (notFound == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            return new StakedHistoryBinding((CoordinatorLayout) rootView, btnFilter, loading,
                    EmptyStateBinding.bind(notFound), recyclerView, swipeRefresh);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
