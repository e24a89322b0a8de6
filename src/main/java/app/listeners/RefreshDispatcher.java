package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.global.ui.GlobalFragment;

/**
 * R8-merged pull-to-refresh listener of the app's lists.
 * Case 9: the global coins tab (GlobalFragment) loads the coins again and ends the refresh spinner.
 */
public final class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int kind;

    public RefreshDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            default: {
                GlobalFragment fragment = (GlobalFragment) this.owner;
                if (fragment.binding != null) {
                    ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(false);
                }
                fragment.getViewModel().getCapCoins();
                return;
            }
        }
    }
}
