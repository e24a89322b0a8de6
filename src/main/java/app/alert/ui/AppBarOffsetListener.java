package app.alert.ui;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.alert.AlertFragment;
import com.app.syrolia.referral.ReferralFragment;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding.FragmentAlertBinding;
import app.ui.binding.ReferralFragmentBinding;

public final class AppBarOffsetListener implements AppBarLayout.f_2 {
    public final int kind;
    public final Fragment fragment;

    public AppBarOffsetListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void p0(int offset) {
        int kind = this.kind;
        boolean enabled = false;
        switch (kind) {
            case 0: {
                AlertFragment alertFragment = (AlertFragment) fragment;
                int initialIndex = AlertFragment.INITIAL_INDEX;
                k5.a_2.i(alertFragment, "this$0");
                FragmentAlertBinding binding = alertFragment.binding;
                k5.a_2.e(binding);
                SwipeRefreshLayout layout = binding.swipeRefreshLayout;
                if (layout != null) {
                    if (offset == 0) {
                        enabled = true;
                    }
                    layout.setEnabled(enabled);
                }
                return;
            }
            default: {
                ReferralFragment referralFragment = (ReferralFragment) fragment;
                int initialIndex = ReferralFragment.INITIAL_INDEX;
                k5.a_2.i(referralFragment, "this$0");
                ReferralFragmentBinding binding = referralFragment.binding;
                k5.a_2.e(binding);
                SwipeRefreshLayout layout = binding.swipeRefreshLayout;
                if (offset == 0) {
                    enabled = true;
                }
                layout.setEnabled(enabled);
            }
        }
    }
}
