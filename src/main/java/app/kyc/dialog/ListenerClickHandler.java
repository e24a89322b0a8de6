/*
 * A second kind-dispatched click listener, shaped like ClickHandler, that covers another set of
 * screens. Kinds 0–2 and 7 dismiss their dialog. Kinds 3, 5, 6, 8, 10–16 and 18–22 pop the
 * navigation back stack, and kind 17 uses the activity back press. Kind 4 hands the click to a
 * list item holder, and kind 9 opens an explanation dialog built from the exchange preview. Kind
 * numbers here are independent of ClickHandler's, so the same int means a different screen in each
 * class.
 */
package app.kyc.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.FragmentKt;

import androidx.fragment.app.FragmentActivity;

import app.alert.ui.ItemAdapter;
import app.auth.changemobile.ChangeMobileFragment;

import com.app.syrolia.MainActivity;
import com.app.syrolia.alarm.Text;
import com.app.syrolia.alert.AlertFragment;
import com.app.syrolia.auth.AuthCompleteFragment;
import com.app.syrolia.auth.AuthPhoneFragment;
import com.app.syrolia.deposite.DedicatedFragment;
import com.app.syrolia.exchange.ExchangeSubmitFragment;
import com.app.syrolia.fingerprint.SecurityFragment;
import com.app.syrolia.history.exchange.ExchangePreviewV2;
import com.app.syrolia.history.order.OrderFragment;
import com.app.syrolia.live.zone.ChartPriceFragment;
import com.app.syrolia.otp.CopyOtpFragment;
import com.app.syrolia.otp.DownloadAppFragment;
import com.app.syrolia.otp.QrOtpFragment;
import com.app.syrolia.referral.ReferralFragment;
import com.app.syrolia.register.ForgetFragment;
import com.app.syrolia.settings.SettingsFragment;
import com.app.syrolia.ticket.TicketFragment;
import com.app.syrolia.ticket.TicketsFragment;
import com.app.syrolia.wallet.BalanceFragment;
import com.app.syrolia.wallet.PortfoFragment;

import app.di.ErrorUtils;


import java.util.Map;

public final class ListenerClickHandler implements View.OnClickListener {
    /**
     * Selects the branch; values below 0 or above 22 reach the default branch and do nothing.
     */
    public final int kind;
    /**
     * Must be an instance of the class its kind expects; otherwise the cast in onClick throws
     * ClassCastException, and a null target fails the null check that follows it.
     */
    public final Object target;

    /**
     * Same target-then-kind argument order as ClickHandler.
     */
    public ListenerClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The view argument is unused; each branch returns right after its single action.
     */
    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // Each case follows one pattern: cast the target, null-check it, run one action, return.
        // Adding a screen means a new case number plus a matching constructor call where the
        // listener is attached.
        switch (kind) {
            case 0:
                InfoBottomSheet dialog0 = (InfoBottomSheet)target;
                InfoBottomSheet.Companion companion0 = InfoBottomSheet.companion;
                // Throws if target is null; the cast above lets null through.
                Intrinsics.checkNotNullParameter(dialog0, "this$0");
                dialog0.dismiss();
                return;
            case 1:
                KycPromptSheet dialog1 = (KycPromptSheet)target;
                int id1 = KycPromptSheet.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(dialog1, "this$0");
                dialog1.dismiss();
                return;
            case 2:
                MessageSheet dialog2 = (MessageSheet)target;
                int id2 = MessageSheet.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                dialog2.dismiss();
                return;
            case 3:
                AlertFragment fragment3 = (AlertFragment)target;
                int id3 = AlertFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // Pops the NavController's current destination; findNavController throws if the
                // fragment has no navigation host.
                FragmentKt.findNavController(fragment3).popBackStack();
                return;
            case 4:
                ItemAdapter.ViewHolder holder4 = (ItemAdapter.ViewHolder)target;
                int id4 = ItemAdapter.ViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(holder4, "this$0");
                // Delegates to the view holder, so the row itself decides what a click does.
                holder4.onItemClick();
                return;
            case 5:
                AuthCompleteFragment fragment5 = (AuthCompleteFragment)target;
                int id5 = AuthCompleteFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                FragmentKt.findNavController(fragment5).popBackStack();
                return;
            case 6:
                AuthPhoneFragment fragment6 = (AuthPhoneFragment)target;
                int id6 = AuthPhoneFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                FragmentKt.findNavController(fragment6).popBackStack();
                return;
            case 7:
                // This fragment is shown as a dialog, so it is dismissed rather than popped from
                // the back stack.
                ChangeMobileFragment dialog7 = (ChangeMobileFragment)target;
                int id7 = ChangeMobileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog7, "this$0");
                dialog7.dismiss();
                return;
            case 8:
                DedicatedFragment fragment8 = (DedicatedFragment)target;
                int id8 = DedicatedFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                FragmentKt.findNavController(fragment8).popBackStack();
                return;
            case 9:
                ExchangeSubmitFragment fragment9 = (ExchangeSubmitFragment)target;
                int id9 = ExchangeSubmitFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment9, "this$0");
                // The hosting MainActivity is needed to show the explanation dialog below.
                MainActivity activity9 = ErrorUtils.getMainActivity(fragment9);
                // Reads the alert map of the preview passed in the navigation args; each step
                // tolerates null only until the checkNotNull below.
                ExchangePreviewV2 itemAlert9 = fragment9.getArgs().preview;
                Map<String, String> alert9 = itemAlert9 != null ? itemAlert9.getAlert() : null;
                String title9 = alert9 != null ? alert9.get("title") : null;
                // Throws if the preview is absent, if it has no alert map, or if the map lacks a
                // "title" entry; a preview whose alert holds only "details" still fails here.
                Intrinsics.checkNotNull(title9);
                Text textTitle9 = new Text(title9);
                // The args are read again for the body text, under the same null rules as the
                // title.
                ExchangePreviewV2 item9 = fragment9.getArgs().preview;
                Map<String, String> details9 = item9 != null ? item9.getAlert() : null;
                String getAlert9 = details9 != null ? details9.get("details") : null;
                // Throws when "details" is missing, after the title has already passed, so both
                // keys must be present for any dialog to appear.
                Intrinsics.checkNotNull(getAlert9);
                // Shows the title and details as Text values in the activity's default explanation
                // dialog; nothing is popped or dismissed here.
                MainActivity.showExplainDialogDefault(activity9, textTitle9, new Text(getAlert9));
                return;
            case 10:
                SecurityFragment fragment10 = (SecurityFragment)target;
                int id10 = SecurityFragment.requestCode;
                Intrinsics.checkNotNullParameter(fragment10, "this$0");
                FragmentKt.findNavController(fragment10).popBackStack();
                return;
            case 11:
                OrderFragment fragment11 = (OrderFragment)target;
                Intrinsics.checkNotNullParameter(fragment11, "this$0");
                FragmentKt.findNavController(fragment11).popBackStack();
                return;
            case 12:
                ChartPriceFragment fragment12 = (ChartPriceFragment)target;
                int id12 = ChartPriceFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment12, "this$0");
                FragmentKt.findNavController(fragment12).popBackStack();
                return;
            case 13:
                CopyOtpFragment fragment13 = (CopyOtpFragment)target;
                int id13 = CopyOtpFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragment13, "this$0");
                FragmentKt.findNavController(fragment13).popBackStack();
                return;
            case 14:
                DownloadAppFragment fragment14 = (DownloadAppFragment)target;
                int id14 = DownloadAppFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragment14, "this$0");
                FragmentKt.findNavController(fragment14).popBackStack();
                return;
            case 15:
                QrOtpFragment fragment15 = (QrOtpFragment)target;
                int id15 = QrOtpFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment15, "this$0");
                FragmentKt.findNavController(fragment15).popBackStack();
                return;
            case 16:
               ReferralFragment fragment16 = (ReferralFragment)target;
                int id16 = ReferralFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment16, "this$0");
                FragmentKt.findNavController(fragment16).popBackStack();
                return;
            case 17:
                ForgetFragment fragment17 = (ForgetFragment)target;
                int id17 = ForgetFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment17, "this$0");
                FragmentActivity activity17 = fragment17.getActivity();
                // Skipped when the fragment is detached and getActivity returns null.
                if (activity17 != null) {
                    activity17.onBackPressed();
                }
                return;
            case 18:
                SettingsFragment fragment18 = (SettingsFragment)target;
                int id18 = SettingsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment18, "this$0");
                FragmentKt.findNavController(fragment18).popBackStack();
                return;
            case 19:
                TicketFragment fragment19 = (TicketFragment)target;
                int id19 = TicketFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment19, "this$0");
                FragmentKt.findNavController(fragment19).popBackStack();
                return;
            case 20:
                TicketsFragment fragment20 = (TicketsFragment)target;
                int id20 = TicketsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment20, "this$0");
                FragmentKt.findNavController(fragment20).popBackStack();
                return;
            case 21:
                BalanceFragment fragment21 = (BalanceFragment)target;
                int id21 = BalanceFragment.defaultTab;
                Intrinsics.checkNotNullParameter(fragment21, "this$0");
                FragmentKt.findNavController(fragment21).popBackStack();
                return;
            case 22:
                PortfoFragment fragment22 = (PortfoFragment)target;
                int id22 = PortfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment22, "this$0");
                FragmentKt.findNavController(fragment22).popBackStack();
                return;
            // Any other kind is ignored.
            default:
        }
    }
}
