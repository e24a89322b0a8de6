package app.ui;

import com.app.syrolia.HomeFragment;

public final class HomeRefreshAction extends dg.j_2 implements cg.a_2 {
    public final HomeFragment fragment;

    public HomeRefreshAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object r() {
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.initialPage;
        homeFragment.navigateToProfileStep();
        return qf.m_2.a;
    }
}
