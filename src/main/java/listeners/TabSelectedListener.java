package listeners;

import com.google.android.material.tabs.TabLayout;

/** The live-price tab strip's listener; the screen hands it no state, so a tab change needs nothing more than the pager's own switch. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
