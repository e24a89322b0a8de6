/*
 * Reacts to each app bar offset change by enabling or disabling the staking fragment's
 * swipe-refresh layout, and changes nothing else.
 */
package app.staking.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.staking.StakingFragment;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding.SpendItemBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * هندلر تغییرات آفست AppBarLayout؛ رفرش فقط وقتی AppBar کاملا باز است فعال می‌شود
 */
public final class StakingOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final StakingFragment fragment;

    public StakingOffsetListener(StakingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        StakingFragment fragment = this.fragment;
        int requestCode = StakingFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SpendItemBinding binding = fragment.binding;
        // The fragment's binding must still exist, so an offset change that arrives after the
        // binding is cleared fails here.
        Intrinsics.checkNotNull(binding);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) binding.swipeRefresh;
        if (refreshLayout != null) {
            // Example: an offset of 0 enables refresh, while -1 or -200 disables it.
            refreshLayout.setEnabled(verticalOffset == 0);
        }
    }
}
