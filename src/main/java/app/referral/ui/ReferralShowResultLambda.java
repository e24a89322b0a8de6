/*
 * Kotlin zero-argument function run with a newly obtained invite code. It appends the code to the
 * fragment's list, pushes that list to the view model's invite-code LiveData, then navigates to
 * the referral-result screen. The code is passed under the "code" key that
 * ReferralResultArgs.fromBundle expects.
 */
package app.referral.ui;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.app.syrolia.R;
import com.app.syrolia.referral.ReferralFragment;
import com.app.syrolia.referral.StandardInviteCode;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralShowResultLambda extends Lambda implements Function0 {
    public final ReferralFragment fragment;
    public final StandardInviteCode inviteCode;

    public ReferralShowResultLambda(ReferralFragment referralFragment, StandardInviteCode standardInviteCode) {
        super(0);
        this.fragment = referralFragment;
        this.inviteCode = standardInviteCode;
    }

    @Override
    public final Object invoke() {
        ReferralFragment referralFragment = this.fragment;
        int page = ReferralFragment.page;
        MutableLiveData codesLiveData = referralFragment.getViewModel().getInviteCodes();
        ArrayList<StandardInviteCode> inviteCodes = this.fragment.inviteCodes;
        // If the fragment has no list yet, the code is not added and the LiveData receives null.
        if (inviteCodes != null) {
            StandardInviteCode inviteCode = this.inviteCode;
            Intrinsics.checkNotNullExpressionValue(inviteCode, "inviteCode");
            inviteCodes.add(inviteCode);
        } else {
            inviteCodes = null;
        }
        // The same list instance is set again after the append. setValue still notifies observers,
        // but it must be called on the main thread.
        codesLiveData.setValue(inviteCodes);
        ReferralFragment fragment = this.fragment;
        String code = this.inviteCode.getCode();
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(code, "code");
        // Requires the fragment to be hosted in a NavHost; otherwise lookup of the controller
        // throws.
        NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(fragment);
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        // No NavOptions are passed, so the action's own navigation settings apply.
        navController.navigate(R.id.action_referral_to_referralResult, bundle, null);
        return Unit.INSTANCE;
    }
}
