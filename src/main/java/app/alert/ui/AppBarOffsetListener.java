/*
 * Enables a fragment's SwipeRefreshLayout only while its AppBarLayout is fully expanded, and
 * re-evaluates this on every offset change. Kind 0 serves AlertFragment and any other kind serves
 * ReferralFragment; the stored fragment is cast to match.
 */
package app.alert.ui;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.alert.AlertFragment;
import com.app.syrolia.referral.ReferralFragment;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.databinding.FragmentAlertBinding;
import com.app.syrolia.databinding.ReferralFragmentBinding;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;
    public final Fragment fragment;

    public AppBarOffsetListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * AppBarLayout reports 0 when fully expanded and negative offsets as it collapses. Offset 0
     * enables refresh, while for example -40 disables it.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int kind = this.kind;
        boolean enabled = false;
        switch (kind) {
            case 0: {
                // Throws ClassCastException if the listener was built with another fragment type
                // for this kind.
                AlertFragment alertFragment = (AlertFragment) fragment;
                int initialIndex = AlertFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(alertFragment, "this$0");
                FragmentAlertBinding binding = alertFragment.binding;
                Intrinsics.checkNotNull(binding);
                SwipeRefreshLayout layout = binding.swipeRefreshLayout;
                // Only this branch allows a null refresh layout; the referral branch calls
                // setEnabled directly.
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
                int initialIndex = ReferralFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(referralFragment, "this$0");
                ReferralFragmentBinding binding = referralFragment.binding;
                Intrinsics.checkNotNull(binding);
                SwipeRefreshLayout layout = binding.swipeRefresh;
                if (offset == 0) {
                    enabled = true;
                }
                layout.setEnabled(enabled);
            }
        }
    }
}
