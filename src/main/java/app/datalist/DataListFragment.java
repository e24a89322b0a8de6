package app.datalist;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auth.changemobile.FragmentCallbackAdapter;

/**
 * A pull-to-refresh list screen whose list follows its view model's {@code data} LiveData: FragmentCallbackAdapter
 * (kind 2) reloads it by setting the same value again. Only that refresh case of the merged adapter names it; no
 * screen of the tree is built on it yet, so it stays abstract: a screen supplies its view model and calls
 * {@link #attachRefresh} on its SwipeRefreshLayout.
 */
public abstract class DataListFragment extends Fragment {
    public static final int MARKER = 0;

    public DataListFragment() {
    }

    public DataListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public abstract DataListViewModel getViewModel();

    /** Pull-to-refresh sets the view model's data again (FragmentCallbackAdapter kind 2). */
    protected final void attachRefresh(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(new FragmentCallbackAdapter(this, 2));
    }
}
