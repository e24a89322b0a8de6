package app.markets;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.auth.changemobile.FragmentCallbackAdapter;

/**
 * A screen of markets in two tabs, toman and USDT: FragmentCallbackAdapter's tab configuration labels the tabs with
 * R.string.toman and R.string.usdt. Only that case of the merged adapter names it; no screen of the tree is built on
 * it yet, so it stays abstract: a screen supplies the pager's pages and calls {@link #attachTabs}.
 */
public abstract class MarketTabsFragment extends Fragment {
    public static final int MARKER = 0;

    public MarketTabsFragment() {
    }

    public MarketTabsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Binds the tabs to the pager (page 0 toman, page 1 USDT). */
    protected final TabLayoutMediator attachTabs(TabLayout tabs, ViewPager2 pager) {
        TabLayoutMediator mediator = new TabLayoutMediator(tabs, pager, new FragmentCallbackAdapter(this, 3));
        mediator.attach();
        return mediator;
    }
}
