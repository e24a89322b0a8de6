/*
 * A single click listener shared by many screens: the int kind chosen at construction picks which
 * type target must be and which close action runs. Kinds 0–4 dismiss a dialog or sheet. Kinds 5–9,
 * 14 and 16–18 pop the fragment's navigation back stack. Kinds 10–13 go through the host
 * activity's back press, and kind 15 reports to the adapter's listener. The target must be an
 * instance of the type its kind expects.
 */
package app.kyc.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.FragmentKt;

import androidx.fragment.app.FragmentActivity;

import app.staking.ui.StakingInfoAdapter;

import com.app.syrolia.alarm.AlarmFragment;
import com.app.syrolia.auth.AuthImageFragment;
import com.app.syrolia.auth.BasicAuthCompleteFragment;
import com.app.syrolia.auth.ChangePassFragment;
import com.app.syrolia.deposite.DepositTmnFragment;
import com.app.syrolia.deposite.SharedFragment;
import com.app.syrolia.register.CodeFragment;
import com.app.syrolia.register.LoginFragment;
import com.app.syrolia.register.NewPassFragment;
import com.app.syrolia.register.RegisterFragment;
import com.app.syrolia.staking.StakingFragment;
import com.app.syrolia.support.AboutFragment;
import com.app.syrolia.ticket.CreateTicketFragment;
import com.app.syrolia.withdraw.WithdrawConfirmFragment;


public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0–18 reach the default branch, and the click
     * does nothing.
     */
    public final int kind;
    /**
     * Receiver of the action, cast in onClick to the type its kind expects; a mismatch throws
     * ClassCastException at click time, not at construction.
     */
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order; nothing checks that they
     * match until a click.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The clicked view is ignored; only kind and target decide the result. Each branch casts,
     * null-checks the target, runs one action and returns.
     */
    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 always closes the alarm dialog; DismissListener handles the same fragment
                // when the close depends on a flag.
                AlarmFragment dialog0 = (AlarmFragment)target;
                AlarmFragment.Factory factory0 = AlarmFragment.FACTORY;
                // Throws if the target is null; the cast above lets null through, so this is the
                // first point where a missing target fails.
                Intrinsics.checkNotNullParameter(dialog0, "this$0");
                dialog0.dismiss();
                return;
            case 1:
                // Kind 1 is the one SuccessDialogFragment attaches to its cancel button.
                SuccessDialogFragment dialog1 = (SuccessDialogFragment)target;
                SuccessDialogFragment.Companion companion1 = SuccessDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(dialog1, "this$0");
                dialog1.dismiss();
                return;
            case 2:
                GiftDepositedSheet dialog2 = (GiftDepositedSheet)target;
                GiftDepositedSheet.Companion companion2 = GiftDepositedSheet.companion;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                dialog2.dismiss();
                return;
            case 3:
                NotificationEnableSheet dialog3 = (NotificationEnableSheet)target;
                NotificationEnableSheet.Companion companion3 = NotificationEnableSheet.COMPANION;
                Intrinsics.checkNotNullParameter(dialog3, "this$0");
                dialog3.dismiss();
                return;
            case 4:
                InfoSheetDialog dialog4 = (InfoSheetDialog)target;
                int id4 = InfoSheetDialog.NO_VALUE;
                Intrinsics.checkNotNullParameter(dialog4, "this$0");
                dialog4.dismiss();
                return;
            case 5:
                AuthImageFragment fragment5 = (AuthImageFragment)target;
                int id5 = AuthImageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                // Pops the current destination of the fragment's NavController; findNavController
                // throws if the fragment has no navigation host.
                FragmentKt.findNavController(fragment5).popBackStack();
                return;
            case 6:
                BasicAuthCompleteFragment fragment6 = (BasicAuthCompleteFragment)target;
                int id6 = BasicAuthCompleteFragment.NO_ID;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                FragmentKt.findNavController(fragment6).popBackStack();
                return;
            case 7:
                ChangePassFragment fragment7 = (ChangePassFragment)target;
                int id7 = ChangePassFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                FragmentKt.findNavController(fragment7).popBackStack();
                return;
            case 8:
                DepositTmnFragment fragment8 = (DepositTmnFragment)target;
                int id8 = DepositTmnFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                FragmentKt.findNavController(fragment8).popBackStack();
                return;
            case 9:
                SharedFragment fragment9 = (SharedFragment)target;
                int id9 = SharedFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment9, "this$0");
                FragmentKt.findNavController(fragment9).popBackStack();
                return;
            case 10:
                CodeFragment fragment10 = (CodeFragment)target;
                int id10 = CodeFragment.UNSET;
                Intrinsics.checkNotNullParameter(fragment10, "this$0");
                // getActivity returns null once the fragment is detached, so the back press is
                // skipped instead of failing; unlike popBackStack, this goes through the
                // activity's own back handling.
                FragmentActivity activity10 = fragment10.getActivity();
                if (activity10 != null) {
                    activity10.onBackPressed();
                }
                return;
            case 11:
                LoginFragment fragment11 = (LoginFragment)target;
                int id11 = LoginFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment11, "this$0");
                FragmentActivity activity11 = fragment11.getActivity();
                if (activity11 != null) {
                    activity11.onBackPressed();
                }
                return;
            case 12:
                NewPassFragment fragment12 = (NewPassFragment)target;
                int id12 = NewPassFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment12, "this$0");
                FragmentActivity activity12 = fragment12.getActivity();
                if (activity12 != null) {
                    activity12.onBackPressed();
                }
                return;
            case 13:
                RegisterFragment fragment13 = (RegisterFragment)target;
                int id13 = RegisterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment13, "this$0");
                FragmentActivity activity13 = fragment13.getActivity();
                if (activity13 != null) {
                    activity13.onBackPressed();
                }
                return;
            case 14:
                StakingFragment fragment14 = (StakingFragment)target;
                int id14 = StakingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment14, "this$0");
                FragmentKt.findNavController(fragment14).popBackStack();
                return;
            case 15:
                StakingInfoAdapter adapter15 = (StakingInfoAdapter)target;
                int id15 = StakingInfoAdapter.StakingInfoViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter15, "this$0");
                // Forwards a fixed "type" string to the adapter's listener through onStakingError;
                // the listener must be set before a row is clicked.
                adapter15.listener.onStakingError("type");
                return;
            case 16:
                AboutFragment fragment16 = (AboutFragment)target;
                int id16 = AboutFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment16, "this$0");
                FragmentKt.findNavController(fragment16).popBackStack();
                return;
            case 17:
                CreateTicketFragment fragment17 = (CreateTicketFragment)target;
                int id17 = CreateTicketFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment17, "this$0");
                FragmentKt.findNavController(fragment17).popBackStack();
                return;
            case 18:
                WithdrawConfirmFragment fragment18 = (WithdrawConfirmFragment)target;
                int id18 = WithdrawConfirmFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment18, "this$0");
                FragmentKt.findNavController(fragment18).popBackStack();
                return;
            // Unknown kinds are silently ignored.
            default:
        }
    }
}
