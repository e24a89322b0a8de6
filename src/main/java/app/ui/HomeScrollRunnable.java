/*
 * A Runnable whose action depends on kind: 0 asks the HomeFragment's home view model to start
 * notification polling, and any other value smooth-scrolls the home screen's main scroll view
 * toward the coin pager.
 */
package app.ui;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;
import binding.ContentBinding;
import app.ui.binding.MainScreenBinding;
import com.app.syrolia.HomeFragment;

public final class HomeScrollRunnable implements Runnable {
    public final HomeFragment fragment;
    public final int kind;

    public HomeScrollRunnable(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                HomeFragment homeFragment = fragment;
                int initialPage = HomeFragment.initialPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.getHomeViewModel().startNotificationPolling();
                break;
            }
            default: {
                HomeFragment homeFragment2 = fragment;
                int initialPage = HomeFragment.initialPage;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                ContentBinding contentBinding = homeFragment2.binding;
                Intrinsics.checkNotNull(contentBinding);
                NestedScrollView nestedScrollView = contentBinding.contentHome.mainScrollView;
                ContentBinding contentBinding2 = homeFragment2.binding;
                Intrinsics.checkNotNull(contentBinding2);
                // The target y is 200 above the pager's bottom edge, so a bottom of 900 scrolls to
                // 700; the fragment's binding must still be set, or checkNotNull throws.
                nestedScrollView.smoothScrollTo(0, contentBinding2.contentHome.viewPagerCoin.getBottom() - 200);
                break;
            }
        }
    }
}
