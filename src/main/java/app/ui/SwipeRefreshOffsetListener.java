/*
 * Lets pull-to-refresh start only while a screen's app bar is fully expanded, on either the home
 * screen or the trade screen.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.app.syrolia.databinding.FragmentTradeBinding;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.trade.TradeFragment;
import com.google.android.material.appbar.AppBarLayout;

public final class SwipeRefreshOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final Fragment fragment;
    /**
     * Chooses the screen: 0 means the fragment is a HomeFragment, and any other value means a
     * TradeFragment.
     */
    public final int classId;

    public SwipeRefreshOffsetListener(Fragment fragment, int i10) {
        this.classId = i10;
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i10) {
        switch (this.classId) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                int i11 = HomeFragment.initialPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // An offset of 0 means the bar is fully expanded. Collapsing it gives a negative
                // offset, which disables refresh until the bar is fully open again.
                homeFragment.getContentHomeBinding().swipeRefresh.setEnabled(i10 == 0);
                return;
            }
            default: {
                TradeFragment tradeFragment = (TradeFragment) this.fragment;
                int i11 = TradeFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(tradeFragment, "this$0");
                FragmentTradeBinding tradeBinding = tradeFragment.binding;
                // The trade screen's binding must still be set, or this throws.
                Intrinsics.checkNotNull(tradeBinding);
                tradeBinding.swipeRefresh.setEnabled(i10 == 0);
                return;
            }
        }
    }
}
