/*
 * Stops the staking screen's swipe-refresh spinner when invoked as a Kotlin Function0 and returns
 * Unit. The fragment's binding must still exist, otherwise checkNotNull fails.
 */
package app.staking.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.staking.StakingFragment;

import app.ui.binding.SpendItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StakingRefreshAction extends Lambda implements Function0 {
    public final StakingFragment fragment;

    public StakingRefreshAction(StakingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        SpendItemBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        return Unit.INSTANCE;
    }
}
