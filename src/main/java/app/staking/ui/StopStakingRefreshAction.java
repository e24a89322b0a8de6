/*
 * A no-argument callback that turns off the refreshing state of a staking fragment's swipe-refresh
 * view, reading the view through the fragment's current binding.
 */
package app.staking.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.SpendItemBinding;
import com.app.syrolia.staking.StakingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StopStakingRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ StakingFragment fragment;

    public StopStakingRefreshAction(StakingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        SpendItemBinding spendItemBinding = this.fragment.binding;
        // This assumes the fragment's view still exists; a null binding makes checkNotNull throw
        // before the spinner is touched.
        Intrinsics.checkNotNull(spendItemBinding);
        ((SwipeRefreshLayout) spendItemBinding.swipeRefresh).setRefreshing(false);
        return Unit.INSTANCE;
    }
}
