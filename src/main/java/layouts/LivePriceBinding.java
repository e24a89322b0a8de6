package layouts;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/** Views of the live-price screen (layout fragment_live_price), bound by hand in LivePriceFragment: its tabs and their pager. */
public final class LivePriceBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appbar;
    public final CoordinatorLayout content;
    public final View tabLayout;
    public final View viewPager;

    public LivePriceBinding(CoordinatorLayout rootView, AppBarLayout appbar, CoordinatorLayout content, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.content = content;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
