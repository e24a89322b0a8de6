/*
 * Kotlin zero-argument function that, when invoked, stops the referral fragment's swipe-to-refresh
 * indicator and returns Unit.
 */
package app.referral.ui;

import com.app.syrolia.databinding.ReferralFragmentBinding;

import com.app.syrolia.referral.ReferralFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralRefreshLambda extends Lambda implements Function0 {
    public final ReferralFragment fragment;

    public ReferralRefreshLambda(ReferralFragment referralFragment) {
        // 0 is the arity passed to Lambda, matching Function0.
        super(0);
        this.fragment = referralFragment;
    }

    @Override
    public final Object invoke() {
        ReferralFragmentBinding referralFragmentBinding = this.fragment.binding;
        // The fragment's binding must still exist, which means its view must be alive;
        // checkNotNull throws otherwise.
        Intrinsics.checkNotNull(referralFragmentBinding);
        referralFragmentBinding.swipeRefresh.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
