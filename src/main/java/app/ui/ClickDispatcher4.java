/*
 * Routes one shared click listener to many screens. Each instance pairs an integer kind with an
 * owner object, and onClick switches on the kind, casts the owner to the type that case expects,
 * and acts on it. Most cases only dismiss a sheet or pop the navigation back stack. The longer
 * cases submit a rating with store-launch fallbacks, dispatch a KYC prompt confirmation to
 * whichever screen opened it, start a plan purchase, and drive the two-step mobile change form.
 * Work is handed off through view models, navigation calls and the shared values on G.
 */
package app.ui;

import android.content.Intent;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import alerts.AlertDialogFragment;
import app.alert.ui.SendClubSpendCoroutine;
import app.auth.changemobile.ChangeMobileFragment;
import app.auth.changemobile.VerifyChangeMobileCodeCoroutineKt;
import club.ActionClubFragmentToAuthNavigation;
import app.club.ClubWebFragment;
import app.club.ProfileLoader;
import com.app.syrolia.R;
import com.app.syrolia.WithdrawTmnFragment;
import com.app.syrolia.alarm.AlarmFragment;
import com.app.syrolia.alert.AlertViewModel;
import com.app.syrolia.alert.NeedToPurchaseFragment;
import com.app.syrolia.auth.AuthProfileFragment;
import com.app.syrolia.auth.AuthStartFragment;
import com.app.syrolia.auth.ChangeMobileViewModel;
import com.app.syrolia.bank.BankFragment;
import com.app.syrolia.club.ClubFragment;
import com.app.syrolia.club.ClubViewModel;
import com.app.syrolia.deposite.DedicatedFragment;
import com.app.syrolia.deposite.DepositConfirmFragment;
import com.app.syrolia.deposite.DepositStartFragment;
import com.app.syrolia.deposite.DepositTmnFragment;
import com.app.syrolia.deposite.NoNetworkViewModel;
import com.app.syrolia.history.exchange.ExchangeDetailsFragment;
import com.app.syrolia.live.zone.ZoneFragment;
import com.app.syrolia.notification.NotificationFragment;
import com.app.syrolia.otp.DeactivateOtpFragment;
import com.app.syrolia.otp.ManualOtpFragment;
import com.app.syrolia.small.SmallFragment;
import com.app.syrolia.util.G;
import com.app.syrolia.withdraw.WithdrawFragment;
import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import app.ui.binding.FragmentChangeMobileBinding;
import com.app.syrolia.databinding.FragmentNeedToPurchaseBinding;
import app.deposit.tasks.ActionDedicatedFragmentToAuthNavigation;
import app.deposit.tasks.GetProfileBlockingTask;
import app.kyc.dialog.InfoBottomSheet;
import app.kyc.dialog.KycPromptSheet;
import app.staking.ui.StakeSubscribeSheet;
import app.staking.ui.StakingInfoAdapter;
import app.di.ErrorUtils;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * The kind chosen at construction fixes which case runs on every click. The owner must be of the
 * type that case casts to, or the click throws ClassCastException.
 */
public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Selector for the switch in onClick. Values 0 to 20 each have their own case, and any other
     * value, negatives included, falls to the default withdraw back-stack pop.
     */
    public final int kind;
    /**
     * Typed as Object so one class can serve many screen types; its real type is checked only by
     * the cast inside the matching case.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i10 = this.kind;
        // Declared before the switch but used only in case 3, where it stays null unless the KYC
        // sheet's target is a WithdrawTmnFragment.
        WithdrawTmnFragment withdrawTmnFragment = null;
        switch(i10) {
            case 0:
                RankDialogFragment hostActivity = (RankDialogFragment) this.owner;
                // The rating is read from a static field on RankDialogFragment, not from this
                // owner, so it holds whatever value was last stored there.
                int i11 = RankDialogFragment.rating;
                // Ratings below 1 do nothing, and 1 to 4 are submitted at once with an empty
                // source. Only exactly 5 goes on to open a store page; for example, rating 3 sends
                // ("3", "") and returns.
                if (i11 >= 1) {
                    if (i11 != 5) {
                        hostActivity.getViewModel().submitRating(String.valueOf(RankDialogFragment.rating), "");
                        return;
                    }
                    String valueOf = String.valueOf(i11);
                    // try each store in turn, falling back to the next one when it is not installed
                    try {
                        // All three launches carry the same app package id in their data URI, but
                        // only this first one also pins the receiving package, so only that store
                        // app can take it.
                        Intent intent = new Intent("android.intent.action.EDIT");
                        intent.setData(Uri.parse("bazaar://details?id=com.app.syrolia"));
                        intent.setPackage("com.farsitel.bazaar");
                        // startActivity throws when nothing can handle the intent, and that throw
                        // is what moves control to the next catch. The rating is submitted with a
                        // store name only after that store's launch succeeded.
                        hostActivity.startActivity(intent);
                        hostActivity.getViewModel().submitRating(valueOf, "cafebazaar");
                        return;
                    } catch (Exception unused) {
                        try {
                            Intent intent2 = new Intent("android.intent.action.VIEW");
                            intent2.setData(Uri.parse("myket://comment?id=com.app.syrolia"));
                            hostActivity.startActivity(intent2);
                            hostActivity.getViewModel().submitRating(valueOf, "myket");
                            return;
                        } catch (Exception unused2) {
                            try {
                                Uri parse = Uri.parse("market://details?id=com.app.syrolia");
                                Intent intent3 = new Intent("android.intent.action.VIEW", parse);
                                intent3.addFlags(1208483840);
                                hostActivity.startActivity(intent3);
                                hostActivity.getViewModel().submitRating(valueOf, "googleplay");
                                return;
                            } catch (Exception unused3) {
                                // When all three launches throw, the five-star rating is still
                                // submitted, with an empty source, so every path through rating 5
                                // reports it.
                                hostActivity.getViewModel().submitRating(valueOf, "");
                                return;
                            }
                        }
                    }
                } else {
                    // A rating below 1 ends the click without submitting anything.
                    return;
                }
            case 1:
                AlarmFragment alarmFragment = (AlarmFragment) this.owner;
                // Tries to open the app's page in a store app. If starting it throws, the download
                // page is opened through ErrorUtils.openUrl instead.
                try {
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    intent4.setData(Uri.parse("bazaar://details?id=com.app.syrolia"));
                    intent4.setPackage("com.farsitel.bazaar");
                    alarmFragment.startActivity(intent4);
                    return;
                } catch (Exception unused4) {
                    ErrorUtils.openUrl(alarmFragment, "https://app-download.example/app");
                    return;
                }
            case 2:
                InfoBottomSheet infoBottomSheet = (InfoBottomSheet) this.owner;
                infoBottomSheet.dismiss();
                return;
            case 3:
                KycPromptSheet kycPromptSheet = (KycPromptSheet) this.owner;
                // The sheet does not hold its caller's type, so the target fragment is read again
                // and tested against each supported screen type in turn. Each check runs whatever
                // the earlier ones found, and the sheet is dismissed at the end in every case.
                Fragment targetFragment = kycPromptSheet.getTargetFragment();
                DepositTmnFragment depositTmnFragment = null;
                if (targetFragment instanceof DepositTmnFragment) {
                    depositTmnFragment = (DepositTmnFragment) targetFragment;
                }
                if (depositTmnFragment != null) {
                    depositTmnFragment.onKycPromptConfirmed();
                }
                Fragment targetFragment2 = kycPromptSheet.getTargetFragment();
                DedicatedFragment dedicatedFragment = null;
                if (targetFragment2 instanceof DedicatedFragment) {
                    dedicatedFragment = (DedicatedFragment) targetFragment2;
                }
                if (dedicatedFragment != null) {
                    // The loading dialog is shown, the profile task is run through runBlocking so
                    // this handler waits for it to finish, and only then is the dialog dismissed.
                    // As a result, the G checks below run after the fetch has completed.
                    ErrorUtils.loadingDialog(dedicatedFragment).show();
                    NoNetworkViewModel noNetworkViewModel = dedicatedFragment.getViewModel();
                    ErrorUtils.runBlocking((scope, completion) -> new GetProfileBlockingTask(noNetworkViewModel).invoke(completion));
                    ErrorUtils.loadingDialog(dedicatedFragment).dismiss();
                    // Picks the auth screen to open. A baseCurrency equal to "PENDING" sends
                    // "COMPLETE"; otherwise G.isLoading true sends "PROFILE"; otherwise the action
                    // is "MOBILE". The selected market travels with each action.
                    if (Objects.equals(G.baseCurrency, "PENDING")) {
                        String str = G.selectedMarket;
                        ActionDedicatedFragmentToAuthNavigation actionDedicatedFragmentToAuthNavigation = new ActionDedicatedFragmentToAuthNavigation("COMPLETE", str);
                        ErrorUtils.navigateSafe(FragmentKt.findNavController(dedicatedFragment), R.id.dedicatedFragment, actionDedicatedFragmentToAuthNavigation);
                    } else if (G.isLoading) {
                        String str2 = G.selectedMarket;
                        ActionDedicatedFragmentToAuthNavigation actionDedicatedFragmentToAuthNavigation2 = new ActionDedicatedFragmentToAuthNavigation("PROFILE", str2);
                        ErrorUtils.navigateSafe(FragmentKt.findNavController(dedicatedFragment), R.id.dedicatedFragment, actionDedicatedFragmentToAuthNavigation2);
                    } else {
                        String str3 = G.selectedMarket;
                        ActionDedicatedFragmentToAuthNavigation actionDedicatedFragmentToAuthNavigation3 = new ActionDedicatedFragmentToAuthNavigation("MOBILE", str3);
                        ErrorUtils.navigateSafe(FragmentKt.findNavController(dedicatedFragment), R.id.dedicatedFragment, actionDedicatedFragmentToAuthNavigation3);
                    }
                }
                Fragment targetFragment3 = kycPromptSheet.getTargetFragment();
                ClubFragment clubFragment = null;
                if (targetFragment3 instanceof ClubFragment) {
                    clubFragment = (ClubFragment) targetFragment3;
                }
                if (clubFragment != null) {
                    // Same flow as the dedicated screen above, but using the club view model with
                    // ProfileLoader and the club destination id and action type.
                    ErrorUtils.loadingDialog(clubFragment).show();
                    ClubViewModel clubViewModel = clubFragment.getViewModel();
                    ErrorUtils.runBlocking(new ProfileLoader(clubViewModel, null));
                    ErrorUtils.loadingDialog(clubFragment).dismiss();
                    if (Objects.equals(G.baseCurrency, "PENDING")) {
                        String str4 = G.selectedMarket;
                        ActionClubFragmentToAuthNavigation action = new ActionClubFragmentToAuthNavigation("COMPLETE", str4);
                        ErrorUtils.navigateSafe(FragmentKt.findNavController(clubFragment), R.id.clubFragment, action);
                    } else if (G.isLoading) {
                        String str5 = G.selectedMarket;
                        ActionClubFragmentToAuthNavigation action2 = new ActionClubFragmentToAuthNavigation("PROFILE", str5);
                        ErrorUtils.navigateSafe(FragmentKt.findNavController(clubFragment), R.id.clubFragment, action2);
                    } else {
                        String str6 = G.selectedMarket;
                        ActionClubFragmentToAuthNavigation action3 = new ActionClubFragmentToAuthNavigation("MOBILE", str6);
                        ErrorUtils.navigateSafe(FragmentKt.findNavController(clubFragment), R.id.clubFragment, action3);
                    }
                }
                Fragment targetFragment4 = kycPromptSheet.getTargetFragment();
                WithdrawFragment withdrawTargetFragment = null;
                if (targetFragment4 instanceof WithdrawFragment) {
                    withdrawTargetFragment = (WithdrawFragment) targetFragment4;
                }
                if (withdrawTargetFragment != null) {
                    // The withdraw screens handle the confirmation themselves, as
                    // DepositTmnFragment does, with no profile fetch or navigation in this
                    // handler.
                    withdrawTargetFragment.onKycPromptConfirmed();
                }
                Fragment targetFragment5 = kycPromptSheet.getTargetFragment();
                if (targetFragment5 instanceof WithdrawTmnFragment) {
                    withdrawTmnFragment = (WithdrawTmnFragment) targetFragment5;
                }
                if (withdrawTmnFragment != null) {
                    withdrawTmnFragment.onKycPromptConfirmed();
                }
                // Dismissed last, after any matching target has been handled, which includes
                // waiting for the blocking fetch and issuing the navigation above.
                kycPromptSheet.dismiss();
                return;
            case 4:
                AlertDialogFragment.ViewHolder viewHolder = (AlertDialogFragment.ViewHolder) this.owner;
                viewHolder.onItemClicked();
                return;
            case 5:
                NeedToPurchaseFragment needToPurchaseFragment = (NeedToPurchaseFragment) this.owner;
                FragmentNeedToPurchaseBinding needToPurchaseBinding = needToPurchaseFragment.binding;
                // The overlay is shown before the request is launched, and this case does not hide
                // it again.
                ErrorUtils.showView((FrameLayout) needToPurchaseBinding.loadingOverlay);
                AlertViewModel alertViewModel = needToPurchaseFragment.getViewModel();
                // The slug is read from the fragment's selected plan before launch. selectedPlan
                // must be set by then, or this line throws NullPointerException.
                String slug = needToPurchaseFragment.selectedPlan.getSlug();
                // Launched in the view model's scope on the IO dispatcher with the shared
                // exception handler. The work is cancelled when the view model is cleared, and
                // uncaught failures go to that handler.
                BuildersKt.launch(ViewModelKt.getViewModelScope(alertViewModel), Dispatchers.getIO().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT, new SendClubSpendCoroutine(alertViewModel, slug, null));
                return;
            case 6:
                AuthProfileFragment authProfileFragment = (AuthProfileFragment) this.owner;
                // Cases 6, 7 and 9, cases 11 through 18, and the default all simply pop their
                // fragment's navigation back stack.
                FragmentKt.findNavController(authProfileFragment).popBackStack();
                return;
            case 7:
                AuthStartFragment authStartFragment = (AuthStartFragment) this.owner;
                FragmentKt.findNavController(authStartFragment).popBackStack();
                return;
            case 8:
                ChangeMobileFragment changeMobileFragment = (ChangeMobileFragment) this.owner;
                FragmentChangeMobileBinding fragmentChangeMobileBinding = changeMobileFragment.binding;
                // The form acts only when the submit button's text does not equal the empty
                // string; otherwise the click falls through to return.
                if (!Objects.equals(fragmentChangeMobileBinding.btnSubmit.getText(), "")) {
                    // without a temp id the mobile number is entered first; with one, the sent code is verified
                    String tempId = changeMobileFragment.getViewModel().getMobileNumber();
                    // A null or empty value selects the first step, which sends the mobile number;
                    // any other value selects code verification.
                    if (tempId != null && tempId.length() != 0) {
                        FragmentChangeMobileBinding fragmentChangeMobileBinding2 = changeMobileFragment.binding;
                        CircularProgressIndicator circularProgressIndicator = fragmentChangeMobileBinding2.btnSubmitProgress;
                        FragmentChangeMobileBinding fragmentChangeMobileBinding3 = changeMobileFragment.binding;
                        MaterialButton materialButton = fragmentChangeMobileBinding3.btnSubmit;
                        // Loading is shown and the code field disabled before the input is
                        // validated. Both are undone in this case only when the input is rejected.
                        changeMobileFragment.showLoading(circularProgressIndicator, materialButton);
                        FragmentChangeMobileBinding fragmentChangeMobileBinding4 = changeMobileFragment.binding;
                        fragmentChangeMobileBinding4.edtVerificationCode.setEnabled(false);
                        FragmentChangeMobileBinding fragmentChangeMobileBinding5 = changeMobileFragment.binding;
                        PinView pinView = fragmentChangeMobileBinding5.edtVerificationCode;
                        String code = ErrorUtils.textOf(pinView);
                        // matches() requires the whole text to fit exactly six digits, so "123456"
                        // passes while "12345" or "1234567" fails.
                        Pattern compile = Pattern.compile("\\d{6}");
                        if (compile.matcher(code).matches()) {
                            ChangeMobileViewModel changeMobileViewModel = changeMobileFragment.getViewModel();
                            // Verification runs in the view model's scope on IO with the shared
                            // exception handler; on this path the loading state is left shown.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(changeMobileViewModel), Dispatchers.getIO().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT, (scope, continuation) -> VerifyChangeMobileCodeCoroutineKt.verifyChangeMobileVerificationCode(changeMobileViewModel, code, continuation));
                        } else {
                            // For a rejected code, a toast is shown, the loading state is hidden
                            // and the code field is re-enabled so the user can try again.
                            ErrorUtils.showToast(changeMobileFragment, "\u06a9\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a");
                            FragmentChangeMobileBinding fragmentChangeMobileBinding6 = changeMobileFragment.binding;
                            CircularProgressIndicator circularProgressIndicator2 = fragmentChangeMobileBinding6.btnSubmitProgress;
                            FragmentChangeMobileBinding fragmentChangeMobileBinding7 = changeMobileFragment.binding;
                            MaterialButton materialButton2 = fragmentChangeMobileBinding7.btnSubmit;
                            changeMobileFragment.hideLoading(circularProgressIndicator2, materialButton2);
                            FragmentChangeMobileBinding fragmentChangeMobileBinding8 = changeMobileFragment.binding;
                            fragmentChangeMobileBinding8.edtVerificationCode.setEnabled(true);
                        }
                    } else {
                        FragmentChangeMobileBinding fragmentChangeMobileBinding9 = changeMobileFragment.binding;
                        CircularProgressIndicator circularProgressIndicator3 = fragmentChangeMobileBinding9.btnSubmitProgress;
                        FragmentChangeMobileBinding fragmentChangeMobileBinding10 = changeMobileFragment.binding;
                        MaterialButton materialButton3 = fragmentChangeMobileBinding10.btnSubmit;
                        changeMobileFragment.showLoading(circularProgressIndicator3, materialButton3);
                        FragmentChangeMobileBinding fragmentChangeMobileBinding11 = changeMobileFragment.binding;
                        // This step disables the verification code field, not the mobile input
                        // being read.
                        fragmentChangeMobileBinding11.edtVerificationCode.setEnabled(false);
                        FragmentChangeMobileBinding fragmentChangeMobileBinding12 = changeMobileFragment.binding;
                        TextInputEditText textInputEditText = fragmentChangeMobileBinding12.edtMobileInput;
                        String mobile = ErrorUtils.textOf(textInputEditText);
                        // The number must be "09" followed by exactly nine digits, eleven
                        // characters in all. Ten characters, twelve characters, or any non-digit
                        // fails the match.
                        Pattern compile2 = Pattern.compile("09\\d{9}");
                        if (compile2.matcher(mobile).matches()) {
                            // requestChange is called directly on the view model; this case
                            // launches no coroutine itself for this step.
                            changeMobileFragment.getViewModel().requestChange(mobile);
                        } else {
                            ErrorUtils.showToast(changeMobileFragment, "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a");
                            FragmentChangeMobileBinding fragmentChangeMobileBinding13 = changeMobileFragment.binding;
                            CircularProgressIndicator circularProgressIndicator4 = fragmentChangeMobileBinding13.btnSubmitProgress;
                            FragmentChangeMobileBinding fragmentChangeMobileBinding14 = changeMobileFragment.binding;
                            MaterialButton materialButton4 = fragmentChangeMobileBinding14.btnSubmit;
                            changeMobileFragment.hideLoading(circularProgressIndicator4, materialButton4);
                            FragmentChangeMobileBinding fragmentChangeMobileBinding15 = changeMobileFragment.binding;
                            fragmentChangeMobileBinding15.edtVerificationCode.setEnabled(true);
                        }
                    }
                }
                return;
            case 9:
                BankFragment bankFragment = (BankFragment) this.owner;
                FragmentKt.findNavController(bankFragment).popBackStack();
                return;
            case 10:
                ClubWebFragment clubWebFragment = (ClubWebFragment) this.owner;
                // Closed with dismiss, like the sheets in cases 2 and 19, rather than by a
                // back-stack pop.
                clubWebFragment.dismiss();
                return;
            case 11:
                DepositConfirmFragment depositConfirmFragment = (DepositConfirmFragment) this.owner;
                FragmentKt.findNavController(depositConfirmFragment).popBackStack();
                return;
            case 12:
                DepositStartFragment depositStartFragment = (DepositStartFragment) this.owner;
                FragmentKt.findNavController(depositStartFragment).popBackStack();
                return;
            case 13:
                ExchangeDetailsFragment exchangeDetailsFragment = (ExchangeDetailsFragment) this.owner;
                FragmentKt.findNavController(exchangeDetailsFragment).popBackStack();
                return;
            case 14:
                ZoneFragment zoneFragment = (ZoneFragment) this.owner;
                FragmentKt.findNavController(zoneFragment).popBackStack();
                return;
            case 15:
                NotificationFragment notificationFragment = (NotificationFragment) this.owner;
                FragmentKt.findNavController(notificationFragment).popBackStack();
                return;
            case 16:
                DeactivateOtpFragment deactivateOtpFragment = (DeactivateOtpFragment) this.owner;
                FragmentKt.findNavController(deactivateOtpFragment).popBackStack();
                return;
            case 17:
                ManualOtpFragment manualOtpFragment = (ManualOtpFragment) this.owner;
                FragmentKt.findNavController(manualOtpFragment).popBackStack();
                return;
            case 18:
                SmallFragment smallFragment = (SmallFragment) this.owner;
                FragmentKt.findNavController(smallFragment).popBackStack();
                return;
            case 19:
                StakeSubscribeSheet stakeSubscribeSheet = (StakeSubscribeSheet) this.owner;
                stakeSubscribeSheet.dismiss();
                return;
            case 20:
                StakingInfoAdapter stakingInfoAdapter = (StakingInfoAdapter) this.owner;
                // Reports the info click to the adapter's listener with the fixed key "apy"; the
                // listener must be non-null here.
                stakingInfoAdapter.listener.onInfoClick("apy");
                return;
            default:
                // Reached by kind 21 and by any value without its own case, so an unexpected kind
                // throws ClassCastException unless the owner is a WithdrawFragment.
                WithdrawFragment withdrawFragment = (WithdrawFragment) this.owner;
                FragmentKt.findNavController(withdrawFragment).popBackStack();
                return;
        }
    }

    /**
     * Arguments come in the order owner then kind, the reverse of the field order. Both fields are
     * final, so each listener keeps its behaviour for its whole life.
     */
    public ClickDispatcher4(Object obj, int i10) {
        this.kind = i10;
        this.owner = obj;
    }
}
