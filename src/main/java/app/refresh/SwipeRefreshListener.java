package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.staking.ui.StakingHistoryFragment;

/** A screen's pull-to-refresh, as an R8-merged group (owner, kind): only the case its callers pass is written. */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int kind;

    public SwipeRefreshListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 11: {
                // Current stakes: the same filter again reloads the list.
                StakingHistoryFragment fragment = (StakingHistoryFragment) owner;
                fragment.getViewModel().filter.setValue(fragment.getViewModel().filter.getValue());
                if (fragment.binding != null) {
                    fragment.binding.swipetorefreshlayout.setRefreshing(false);
                }
                return;
            }
            default:
                throw new IllegalStateException("SwipeRefreshListener: no case " + kind);
        }
    }
}
