package app.alert.ui;

import com.app.syrolia.alert.AlertFragment;

import app.ui.binding.FragmentAlertBinding;

public final class StopRefreshAction extends dg.j_2 implements cg.a_2 {
    public final AlertFragment fragment;

    public StopRefreshAction(AlertFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object r() {
        FragmentAlertBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.swipeRefreshLayout.setRefreshing(false);
        return qf.m_2.a;
    }
}
