/*
 * Reacts to tab changes on a markets TabLayout. On select or reselect it stores the tab position
 * as the page index in the owner's TradeMarketsViewModel. It then restyles that tab through
 * ErrorUtils.selectTab with state 1. For positions 0, 1 and 2 it launches UsdtItemsUpdateTask,
 * TmnItemsUpdateTask or FavItemsUpdateTask on the IO dispatcher in the view model's scope, each
 * given the shared depths list. Unselecting restyles the old tab with state 0. Every callback
 * reads owner.binding, so it must run while the owner's view exists.
 */
package app.trade.ui;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.di.ErrorUtils;
import com.app.syrolia.databinding.FragmentTradeMarketsBinding;

import com.app.syrolia.live.syrolia.Depth;
import com.app.syrolia.trade.TradeMarketsViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MarketTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * The same list instance is handed to every launched task; the listener never copies it.
     */
    public final ArrayList<Depth> depths;
    public final tradeui.TradeMarketsFragment owner;

    /**
     * Both arguments are stored as given; no null check is made.
     */
    public MarketTabListener(tradeui.TradeMarketsFragment owner2, ArrayList<Depth> depths2) {
        this.owner = owner2;
        this.depths = depths2;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Integer num = null;
        // A null tab falls back to page index 2, but num then stays null, so no task is launched.
        this.owner.getViewModel().setPageIndex(tab != null ? tab.getPosition() : 2);
        FragmentTradeMarketsBinding streamBinding = this.owner.binding;
        // Throws NullPointerException if the owner's binding has been cleared.
        Intrinsics.checkNotNull(streamBinding);
        TabLayout tabLayout = (TabLayout) streamBinding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
        // The last argument is 1 here and 0 in onTabUnselected, the two states this helper is
        // given.
        ErrorUtils.selectTab(tabLayout, tab != null ? Integer.valueOf(tab.getPosition()) : null, 1);
        if (tab != null) {
            num = Integer.valueOf(tab.getPosition());
        }
        // Positions other than 0, 1 and 2 only update the page index and the tab style.
        if (num != null && num.intValue() == 0) {
            TradeMarketsViewModel viewModel = this.owner.getViewModel();
            ArrayList<Depth> depths2 = this.depths;
            // viewModelScope cancels the task when the view model is cleared, and
            // Dispatchers.getIO keeps the work off the main thread.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UsdtItemsUpdateTask(viewModel, depths2, null));
        } else if (num != null && num.intValue() == 1) {
            TradeMarketsViewModel viewModel2 = this.owner.getViewModel();
            ArrayList<Depth> depths3 = this.depths;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TmnItemsUpdateTask(viewModel2, depths3, null));
        } else if (num != null && num.intValue() == 2) {
            TradeMarketsViewModel viewModel3 = this.owner.getViewModel();
            ArrayList<Depth> depths4 = this.depths;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FavItemsUpdateTask(viewModel3, depths4, null));
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Integer num = null;
        this.owner.getViewModel().setPageIndex(tab != null ? tab.getPosition() : 2);
        FragmentTradeMarketsBinding streamBinding = this.owner.binding;
        Intrinsics.checkNotNull(streamBinding);
        TabLayout tabLayout = (TabLayout) streamBinding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
        ErrorUtils.selectTab(tabLayout, tab != null ? Integer.valueOf(tab.getPosition()) : null, 1);
        if (tab != null) {
            num = Integer.valueOf(tab.getPosition());
        }
        if (num != null && num.intValue() == 0) {
            TradeMarketsViewModel viewModel = this.owner.getViewModel();
            ArrayList<Depth> depths2 = this.depths;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UsdtItemsUpdateTask(viewModel, depths2, null));
        } else if (num != null && num.intValue() == 1) {
            TradeMarketsViewModel viewModel2 = this.owner.getViewModel();
            ArrayList<Depth> depths3 = this.depths;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TmnItemsUpdateTask(viewModel2, depths3, null));
        } else if (num != null && num.intValue() == 2) {
            TradeMarketsViewModel viewModel3 = this.owner.getViewModel();
            ArrayList<Depth> depths4 = this.depths;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FavItemsUpdateTask(viewModel3, depths4, null));
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        FragmentTradeMarketsBinding streamBinding = this.owner.binding;
        Intrinsics.checkNotNull(streamBinding);
        TabLayout tabLayout = (TabLayout) streamBinding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
        ErrorUtils.selectTab(tabLayout, tab.getPosition(), 0);
    }
}
