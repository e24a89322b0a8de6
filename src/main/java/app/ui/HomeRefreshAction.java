/*
 * Zero-argument Kotlin function that, when invoked, makes its HomeFragment navigate to the profile
 * step and then returns Unit.
 */
package app.ui;

import com.app.syrolia.HomeFragment;

public final class HomeRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Captured at construction; invoke acts on this exact fragment.
     */
    public final HomeFragment fragment;

    public HomeRefreshAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.initialPage;
        homeFragment.navigateToProfileStep();
        return kotlin.Unit.INSTANCE;
    }
}
