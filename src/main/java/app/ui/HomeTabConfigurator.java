/*
 * Gives each tab of the home screen's tab layout its title, chosen by tab position when the
 * TabLayoutMediator links the tabs to their pager.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class HomeTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final HomeFragment $fragment;

    public HomeTabConfigurator(HomeFragment homeFragment) {
        this.$fragment = homeFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        Fragment fragment = this.$fragment;
        int i10 = HomeFragment.initialPage;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Positions 0 to 4 map to hot, gainers, losers, a fixed literal and cap, in that order, so
        // the order must match the pager's pages. Position 3 uses a hard-coded string instead of a
        // resource, so it reads the same in every locale. Any position from 5 up gets no text.
        switch (i) {
            case 0:
                tab.setText(fragment.getString(R.string.hot));
                return;
            case 1:
                tab.setText(fragment.getString(R.string.gainers));
                return;
            case 2:
                tab.setText(fragment.getString(R.string.losers));
                return;
            case 3:
                tab.setText("جدیدترین");
                return;
            case 4:
                tab.setText(fragment.getString(R.string.cap));
                return;
            default:
                return;
        }
    }
}
