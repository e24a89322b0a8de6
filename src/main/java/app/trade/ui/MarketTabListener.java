package app.trade.ui;

import app.coroutine.CoroutineLauncher;
import app.di.ErrorUtils;
import app.ui.binding.FingerprintBinding;

import com.app.syrolia.live.syrolia.Depth;
import com.app.syrolia.trade.TradeMarketsViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MarketTabListener implements TabLayout.d_2 {
    public final ArrayList<Depth> depths;
    public final TradeMarketsFragment owner;

    public MarketTabListener(TradeMarketsFragment owner2, ArrayList<Depth> depths2) {
        this.owner = owner2;
        this.depths = depths2;
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
        Integer num = null;
        this.owner.getViewModel().pageIndex = tab != null ? tab.d : 2;
        FingerprintBinding streamBinding = this.owner.binding;
        Intrinsics.checkNotNull(streamBinding);
        TabLayout tabLayout = (TabLayout) streamBinding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
        ErrorUtils.selectTab(tabLayout, tab != null ? Integer.valueOf(tab.d) : null, 1);
        if (tab != null) {
            num = Integer.valueOf(tab.d);
        }
        if (num != null && num.intValue() == 0) {
            TradeMarketsViewModel viewModel = this.owner.getViewModel();
            ArrayList<Depth> depths2 = this.depths;
            CoroutineLauncher.launch(androidx.activity.o_2.c(viewModel), lg.m0_2.c, 0, new UsdtItemsUpdateTask(viewModel, depths2, null), 2);
        } else if (num != null && num.intValue() == 1) {
            TradeMarketsViewModel viewModel2 = this.owner.getViewModel();
            ArrayList<Depth> depths3 = this.depths;
            CoroutineLauncher.launch(androidx.activity.o_2.c(viewModel2), lg.m0_2.c, 0, new TmnItemsUpdateTask(viewModel2, depths3, null), 2);
        } else if (num != null && num.intValue() == 2) {
            TradeMarketsViewModel viewModel3 = this.owner.getViewModel();
            ArrayList<Depth> depths4 = this.depths;
            CoroutineLauncher.launch(androidx.activity.o_2.c(viewModel3), lg.m0_2.c, 0, new FavItemsUpdateTask(viewModel3, depths4, null), 2);
        }
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
        Integer num = null;
        this.owner.getViewModel().pageIndex = tab != null ? tab.d : 2;
        FingerprintBinding streamBinding = this.owner.binding;
        Intrinsics.checkNotNull(streamBinding);
        TabLayout tabLayout = (TabLayout) streamBinding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
        ErrorUtils.selectTab(tabLayout, tab != null ? Integer.valueOf(tab.d) : null, 1);
        if (tab != null) {
            num = Integer.valueOf(tab.d);
        }
        if (num != null && num.intValue() == 0) {
            TradeMarketsViewModel viewModel = this.owner.getViewModel();
            ArrayList<Depth> depths2 = this.depths;
            CoroutineLauncher.launch(androidx.activity.o_2.c(viewModel), lg.m0_2.c, 0, new UsdtItemsUpdateTask(viewModel, depths2, null), 2);
        } else if (num != null && num.intValue() == 1) {
            TradeMarketsViewModel viewModel2 = this.owner.getViewModel();
            ArrayList<Depth> depths3 = this.depths;
            CoroutineLauncher.launch(androidx.activity.o_2.c(viewModel2), lg.m0_2.c, 0, new TmnItemsUpdateTask(viewModel2, depths3, null), 2);
        } else if (num != null && num.intValue() == 2) {
            TradeMarketsViewModel viewModel3 = this.owner.getViewModel();
            ArrayList<Depth> depths4 = this.depths;
            CoroutineLauncher.launch(androidx.activity.o_2.c(viewModel3), lg.m0_2.c, 0, new FavItemsUpdateTask(viewModel3, depths4, null), 2);
        }
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        FingerprintBinding streamBinding = this.owner.binding;
        Intrinsics.checkNotNull(streamBinding);
        TabLayout tabLayout = (TabLayout) streamBinding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
        ErrorUtils.selectTab(tabLayout, tab.d, 0);
    }
}
