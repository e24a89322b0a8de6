package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.exchange.ui.ExchangeListFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8-merged pull-to-refresh listener, with the case its callers here pass.
 * Case 6: the exchanges tab of the history (app.exchange.ui.ExchangeListFragment) loads its list again by setting
 * the same filter once more (the list is a switchMap of the filter).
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
                ExchangeListFragment fragment = (ExchangeListFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().filterState.setValue(fragment.getViewModel().filterState.getValue());
                return;
            }
        }
    }
}
