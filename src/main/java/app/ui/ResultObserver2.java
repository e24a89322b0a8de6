/*
 * Routes LiveData emissions from many screens through one Observer class, picking the branch by an
 * integer id given at construction. Each branch casts the stored owner to one fragment or activity
 * type and the emitted value to the type that branch expects, then updates views, lists, dialogs
 * or navigation. Most network branches read a Resource status, hide a loader first, then act on
 * SUCCESS or ERROR and ignore other states. Several branches reset their own LiveData after
 * handling, so the reset value comes back through the same branch and must be a no-op there. The
 * observer keeps no state of its own beyond the owner and the id.
 */
package app.ui;

import android.content.Intent;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.navigation.fragment.FragmentKt;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.ListAdapter;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.WithdrawTmnFragment;
import com.app.syrolia.alarm.Text;
import com.app.syrolia.alert.NeedToPurchaseFragment;
import com.app.syrolia.api.Response;
import com.app.syrolia.api.Status;
import com.app.syrolia.auth.AuthProfileFragment;
import com.app.syrolia.auth.ImageUploadFragment;
import com.app.syrolia.auth.Profile;
import com.app.syrolia.auth.ProfileResponse;
import com.app.syrolia.club.ClubFragment;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.db.Favorite;
import com.app.syrolia.deposite.CurrencyListFragment;
import com.app.syrolia.deposite.DepositConfirmFragment;
import com.app.syrolia.deposite.DepositResponse;
import com.app.syrolia.exchange.ExchangeDialogFragment;
import com.app.syrolia.fingerprint.FingerprintActivity;
import com.app.syrolia.fingerprint.SecurityFragment;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.history.order.OrderResponse;
import com.app.syrolia.live.SortMode;
import com.app.syrolia.live.SortType;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.live.zone.ZoneFragment;
import com.app.syrolia.notification.NotificationFragment;
import com.app.syrolia.notification.NotificationResponse;
import com.app.syrolia.notification.NotificationViewModel;
import com.app.syrolia.otp.DeactivateOtpFragment;
import com.app.syrolia.otp.ManualOtpFragment;
import com.app.syrolia.otp.OtpMethodFragment;
import com.app.syrolia.otp.QrOtpFragment;
import com.app.syrolia.otp.SubmitCodeFragment;
import com.app.syrolia.referral.CampPrizes;
import com.app.syrolia.referral.CampPrizesResponse;
import com.app.syrolia.referral.ReferralFragment;
import com.app.syrolia.referral.StandardInviteCode;
import com.app.syrolia.register.CodeFragment;
import com.app.syrolia.register.LoginFragment;
import com.app.syrolia.register.RegisterFragment;
import com.app.syrolia.register.User;
import com.app.syrolia.small.SmallFragment;
import com.app.syrolia.wallet.Coin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import api.Resource;
import app.action.ActionCallback;
import app.auth.changemobile.FragmentCallbackAdapter;
import app.syrolia.navigation.ActionRegisterToCode;
import app.coin.CoinDetailCoroutine;
import app.coin.CoinDetailFragment;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.coroutines.CoinResponse;
import deposit.ui.DepositListFragment;
import app.di.ErrorUtils;
import app.dispatch.TaggedRunnable;
import app.exchange.ui.ExchangeListFragment;
import app.exchange.ui.FilterApplyAction;
import adapters.NetworkErrorFragment;
import app.global.ui.GlobalAdapter;
import app.global.ui.GlobalFragment;
import app.history.deposit.DepositHistoryFragment;
import app.history.deposit.HistoryFilterAction;
import orderactions.FilterFragment2;
import app.kyc.dialog.KycPromptSheet;
import androidx.lifecycle.LifecycleOwnerKt;
import app.listener.SwipeRefreshListener;
import livemarket.LiveMarketAdapter;
import app.market.SwipeRefreshFragment;
import app.notification.SeenNotificationsCoroutineKt;
import kotlin.text.StringsKt;
import app.prizes.PrizesFragment;
import app.referral.ui.ReferralShowResultLambda;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.app.syrolia.databinding.EmptyStateBinding;
import app.submit.CommitCallback;
import kotlin.Pair;
import app.ui.binding.AuthProfileBinding;
import app.ui.binding.ChartPriceBinding;
import com.app.syrolia.databinding.DeactivateOtpBinding;
import app.ui.binding.ExchangeListBinding;
import com.app.syrolia.databinding.ActivityFingerprintBinding;
import com.app.syrolia.databinding.FragmentNeedToPurchaseBinding;
import com.app.syrolia.databinding.NetworkErrorBinding;
import app.ui.binding.OnboardingPagerBinding;
import com.app.syrolia.databinding.DialogExchangeBinding;
import app.ui.binding.ScreenBinding;
import app.ui.binding.SecurityBinding;
import com.app.syrolia.databinding.SubmitCodeBinding;
import app.ui.binding.SwipeListBinding;
import app.ui.binding.TransitionBinding;
import app.ui.binding.WithdrawTmnBinding;
import app.upload.ImageUploadBinding;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * A single Observer that serves many screens: one instance handles exactly one screen's LiveData,
 * because the id fixes both the owner type and the value type that the casts in onChanged expect.
 * Pairing an id with the wrong owner or LiveData throws ClassCastException on the first emission.
 */
public final class ResultObserver2 implements Observer {
    /**
     * The screen whose views and view model this observer updates. Its runtime type must match the
     * branch chosen by observerId, since each branch casts it without checking.
     */
    public final Object owner;
    /**
     * Selects the branch in onChanged. Values 0 through 28 have their own cases, and any other
     * value falls through to the SmallFragment branch.
     */
    public final int observerId;

    /**
     * Only stores the two values. Nothing is checked here, so a mismatched owner or id only fails
     * later, inside onChanged.
     */
    public ResultObserver2(Object owner, int observerId) {
        this.observerId = observerId;
        this.owner = owner;
    }

    /**
     * Handles the registration result. The value is a Resource whose data pairs the created User
     * with a server message. On success it shows the message, navigates to the code-entry screen
     * and then pushes a LOADING value back into the same LiveData.
     */
    private final void handleRegisterResult(Object o) {
        RegisterFragment registerFragment = (RegisterFragment) this.owner;
        Resource<Pair<User, String>> resource = (Resource<Pair<User, String>>) o;
        int i = RegisterFragment.defaultValue;
        Intrinsics.checkNotNullParameter(registerFragment, "this$0");
        // The loader is hidden before the status is read, so it is dismissed for every status,
        // including the LOADING value this method writes itself at the end of the success path.
        ErrorUtils.getLoader(registerFragment).hide();
        Status status = resource.status;
        switch (status) {
            case SUCCESS: {
                Pair<User, String> currencyAmount = (Pair<User, String>) resource.data;
                // The message is the second half of the pair. If data is null, showMessage
                // receives null.
                ErrorUtils.showMessage(registerFragment, currencyAmount != null ? (String) currencyAmount.getSecond() : null);
                Pair<User, String> currencyAmount2 = (Pair<User, String>) resource.data;
                // Navigation needs the User from the first half of the pair. With null data the
                // message step still runs but no navigation happens.
                if (currencyAmount2 != null) {
                    User user = (User) currencyAmount2.getFirst();
                    Intrinsics.checkNotNullParameter(user, "user");
                    ActionRegisterToCode navigation =
                            new ActionRegisterToCode(user);
                    FragmentKt.findNavController(registerFragment).navigate(navigation);
                }
                // Writing LOADING re-enters this observer at once. That second pass only hides the
                // loader and falls to the default branch, so the navigation is not repeated when
                // the fragment observes the LiveData again later, for example after returning from
                // the code screen.
                registerFragment.getViewModel().getUserLiveData().setValue(new Resource(Status.LOADING, null, null));
                break;
            }
            // Errors only show the server message. The LiveData is not reset, so the same error is
            // shown again when the fragment re-subscribes.
            case ERROR:
                ErrorUtils.showMessage(registerFragment, resource.message);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the login result. On every non-null value it signs out of the Google client, hides
     * the loader and then acts on the status. It ends by clearing the LiveData to null.
     */
    private final void handleLoginResult(Object o) {
        LoginFragment loginFragment = (LoginFragment) this.owner;
        Resource<?> resource = (Resource<?>) o;
        int i = LoginFragment.defaultValue;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        // The null guard is needed because the last step of this method writes null into the same
        // LiveData. That null comes straight back here and must do nothing.
        if (resource != null) {
            GoogleSignInClient googleSignInHelper = loginFragment.googleSignInClient;
            if (googleSignInHelper != null) {
                // Sign-out happens before the status is checked, so the Google session is ended on
                // success and on failure alike.
                googleSignInHelper.signOut();
                ErrorUtils.getLoader(loginFragment).hide();
                Status status = resource.status;
                switch (status) {
                    case SUCCESS:
                        // Marks the session as logged in before asking the register activity to
                        // finish with a restart, so whatever starts next sees the new flag.
                        loginFragment.getViewModel().setLoggedIn(true);
                        ErrorUtils.getRegisterActivity(loginFragment).finishWithRestart();
                        break;
                    case ERROR:
                        ErrorUtils.showMessage(loginFragment, resource.message);
                        break;
                    default:
                        break;
                }
                // Clearing the value makes later re-observations (for example after a
                // configuration change) start from null rather than replaying the last result.
                loginFragment.getViewModel().getSignupResponseLiveData().setValue(null);
            } else {
                // Reached only when the Google client was never assigned.
                // throwUninitializedPropertyAccessException always throws, and the throw null only
                // satisfies the compiler's flow check.
                Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
                throw null;
            }
        }
    }

    /**
     * Handles the result of submitting an OTP or mail code from SubmitCodeFragment. On success it
     * shows a follow-up confirm dialog on the fragment that opened it, then dismisses itself. On a
     * wrong-code error it marks the input and shows a message.
     */
    private final void handleSubmitCodeResult(Object o) {
        SubmitCodeFragment submitCodeFragment = (SubmitCodeFragment) this.owner;
        Resource<?> resource = (Resource<?>) o;
        int i = SubmitCodeFragment.initialValue;
        Intrinsics.checkNotNullParameter(submitCodeFragment, "this$0");
        // Calls showProgressBar on the main activity and hides the fragment's own progress bar,
        // for every value including null. The binding must still exist, or checkNotNull throws.
        ErrorUtils.getMainActivity(submitCodeFragment).showProgressBar();
        SubmitCodeBinding submitCodeBinding = submitCodeFragment.binding;
        Intrinsics.checkNotNull(submitCodeBinding);
        ErrorUtils.hide(submitCodeBinding.progressbar);
        // Comparing through a null-safe expression lets a null value fall into the else path,
        // where it also fails the ERROR test and nothing more happens.
        if ((resource != null ? resource.status : null) == Status.SUCCESS) {
            // The opener is read from the target fragment and tested against three OTP screen
            // types in turn. Each match builds its own dialog, so a target of any other type gets
            // no dialog, but the sheet is still dismissed.
            Fragment fragment = submitCodeFragment.getTargetFragment();
            OtpMethodFragment otpMethodFragment = null;
            if (fragment instanceof OtpMethodFragment) {
                otpMethodFragment = (OtpMethodFragment) fragment;
            }
            if (otpMethodFragment != null) {
                ConfirmDialog.Factory factory = ConfirmDialog.FACTORY;
                // The dialog texts are fixed literals; the boolean false and the trailing 40 are
                // passed to the factory as given. All three branches build an identical dialog and
                // differ only in the listeners attached.
                ConfirmDialog dialog = ConfirmDialog.Factory.newInstance("شناسایی دوعاملی", "بله فعال شود", "خیر نیاز نیست",
                        "شناسایی دوعاملی برای برداشت ریالی هم فعال شود؟", false, 40);
                // The integer passed with the owner picks the behaviour inside the shared listener
                // classes. Here 12 and the ActionCallback tag 10 are what OtpMethodFragment gets
                // for confirm and cancel.
                SwipeRefreshListener swipeRefreshListener = new SwipeRefreshListener(otpMethodFragment, 12);
                dialog.confirmListener =
                        swipeRefreshListener;
                ActionCallback cancelCallback = new ActionCallback(otpMethodFragment, 10);
                dialog.cancelListener = cancelCallback;
                dialog.show(otpMethodFragment.getChildFragmentManager(), "");
            }
            Fragment fragment2 = submitCodeFragment.getTargetFragment();
            ManualOtpFragment manualOtpFragment = null;
            if (fragment2 instanceof ManualOtpFragment) {
                manualOtpFragment = (ManualOtpFragment) fragment2;
            }
            if (manualOtpFragment != null) {
                ConfirmDialog.Factory factory = ConfirmDialog.FACTORY;
                ConfirmDialog dialog = ConfirmDialog.Factory.newInstance("شناسایی دوعاملی", "بله فعال شود", "خیر نیاز نیست",
                        "شناسایی دوعاملی برای برداشت ریالی هم فعال شود؟", false, 40);
                // ManualOtpFragment uses the FragmentCallbackAdapter tag 5 for confirm and the
                // SwipeRefreshListener tag 11 for cancel.
                FragmentCallbackAdapter fragmentCallbackAdapter = new FragmentCallbackAdapter(manualOtpFragment, 5);
                dialog.confirmListener =
                        fragmentCallbackAdapter;
                SwipeRefreshListener swipeRefreshListener2 = new SwipeRefreshListener(manualOtpFragment, 11);
                dialog.cancelListener =
                        swipeRefreshListener2;
                dialog.show(manualOtpFragment.getChildFragmentManager(), "");
            }
            Fragment fragment3 = submitCodeFragment.getTargetFragment();
            QrOtpFragment qrOtpFragment = null;
            if (fragment3 instanceof QrOtpFragment) {
                qrOtpFragment = (QrOtpFragment) fragment3;
            }
            if (qrOtpFragment != null) {
                ConfirmDialog.Factory factory = ConfirmDialog.FACTORY;
                ConfirmDialog dialog = ConfirmDialog.Factory.newInstance("شناسایی دوعاملی", "بله فعال شود", "خیر نیاز نیست",
                        "شناسایی دوعاملی برای برداشت ریالی هم فعال شود؟", false, 40);
                // QrOtpFragment uses the FragmentCallbackAdapter tag 6 for confirm and the
                // SwipeRefreshListener tag 13 for cancel.
                FragmentCallbackAdapter fragmentCallbackAdapter2 =
                        new FragmentCallbackAdapter(qrOtpFragment, 6);
                dialog.confirmListener =
                        fragmentCallbackAdapter2;
                SwipeRefreshListener swipeRefreshListener3 = new SwipeRefreshListener(qrOtpFragment, 13);
                dialog.cancelListener =
                        swipeRefreshListener3;
                // The dialog is shown on the opener's child fragment manager, not on this sheet's,
                // so it outlives the dismiss that follows.
                dialog.show(qrOtpFragment.getChildFragmentManager(), "");
            }
            // Dismissal runs after the target checks, so the sheet closes on every success,
            // whether or not a dialog was shown.
            submitCodeFragment.dismiss();
        } else {
            if ((resource != null ? resource.status : null) == Status.ERROR) {
                // Every error message is logged under the DEVTAG tag, but only the two codes below
                // produce visible feedback; other errors leave the sheet open with no message.
                Log.d("DEVTAG", String.valueOf(resource.message));

                // Either code means the entered code was rejected. The input is set to selected,
                // which its styling can use to show an error state, and a fixed message is shown.
                if (Intrinsics.areEqual(resource.message, "invalid_otp") ||
                        Intrinsics.areEqual(resource.message, "bad_mailcode_input")) {
                    SubmitCodeBinding submitCodeBinding2 = submitCodeFragment.binding;
                    Intrinsics.checkNotNull(submitCodeBinding2);
                    submitCodeBinding2.otpInput.setSelected(true);
                    ErrorUtils.showMessage(submitCodeFragment, "کد اشتباه است");
                }
            }
        }
    }

    /**
     * Dispatches one emitted value to the branch chosen by observerId. Each branch casts the owner
     * and the value to the types it expects and checks that the owner is non-null. Most branches
     * also require the owner's view binding to be non-null, so an emission after the view is
     * destroyed throws.
     */
    @Override
    public final void onChanged(Object o) {
        switch (this.observerId) {
            case 0: {
                // Rank dialog result. True shows a fixed message and closes the dialog; false does
                // nothing. A null value makes checkNotNullExpressionValue throw before the if is
                // reached.
                RankDialogFragment rankDialog = (RankDialogFragment) this.owner;
                Boolean res = (Boolean) o;
                RankDialogFragment.Factory factory = RankDialogFragment.factory;
                Intrinsics.checkNotNullParameter(rankDialog, "this$0");
                Intrinsics.checkNotNullExpressionValue(res, "res");
                if (res) {
                    ErrorUtils.showMessage(rankDialog, "ممنون از مشارکت شما");
                    rankDialog.dismiss();
                    break;
                }
                break;
            }
            case 1: {
                // Withdrawal fee update. The value's data is the fee in whole units; while it is
                // null nothing changes. Otherwise the fee text and the amount after fee are shown,
                // and the input field and divider are hidden.
                WithdrawTmnFragment withdrawFragment = (WithdrawTmnFragment) this.owner;
                Resource<Integer> integerResource = (Resource<Integer>) o;
                int i = WithdrawTmnFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(withdrawFragment, "this$0");
                if (!(integerResource.data == null)) {
                    WithdrawTmnBinding withdrawTmnBinding = withdrawFragment.binding;
                    Intrinsics.checkNotNull(withdrawTmnBinding);
                    // The fee is wrapped in a BigDecimal only so formatAmount can format it, and
                    // the literal suffix IRT is appended after the formatted number.
                    withdrawTmnBinding.balanceText.setText("کارمزد: " + ErrorUtils.formatAmount(new BigDecimal(((Number) integerResource.data).intValue())) + " IRT");

                    WithdrawTmnBinding withdrawTmnBinding2 = withdrawFragment.binding;
                    Intrinsics.checkNotNull(withdrawTmnBinding2);
                    EditText amountInput = withdrawTmnBinding2.edtAmount;
                    Intrinsics.checkNotNullExpressionValue(amountInput, "binding.edtAmount");
                    // The typed amount is read as raw text. Text that is empty or not an integer
                    // becomes 0, so the result shown below is then the negative fee.
                    Integer parseIntOrNull = StringsKt.toIntOrNull(ErrorUtils.getRawText(amountInput));
                    int amount = parseIntOrNull != null ? parseIntOrNull.intValue() : 0;
                    // Converting the Integer to a string and back always yields the same number.
                    // The null fallback to 0 is therefore never taken when data is non-null.
                    Integer commission = StringsKt.toIntOrNull(((Integer) integerResource.data).toString());

                    // Received amount is typed amount minus fee, for example 500000 typed with a
                    // 5000 fee gives 495000. The subtraction is plain int arithmetic, so a fee
                    // larger than the amount gives a negative number.
                    int value = amount - (commission != null ? commission.intValue() : 0);

                    WithdrawTmnBinding withdrawTmnBinding3 = withdrawFragment.binding;
                    Intrinsics.checkNotNull(withdrawTmnBinding3);
                    withdrawTmnBinding3.resultText.setText("مقدار دریافتی: " + ErrorUtils.formatAmount(new BigDecimal(value)));

                    WithdrawTmnBinding withdrawTmnBinding4 = withdrawFragment.binding;
                    Intrinsics.checkNotNull(withdrawTmnBinding4);
                    // The input layout and divider are hidden and both result texts shown,
                    // swapping the entry view for the summary view whenever a fee arrives.
                    ErrorUtils.hide(withdrawTmnBinding4.inputLayout);

                    WithdrawTmnBinding withdrawTmnBinding5 = withdrawFragment.binding;
                    Intrinsics.checkNotNull(withdrawTmnBinding5);
                    ErrorUtils.hide(withdrawTmnBinding5.divider);

                    WithdrawTmnBinding withdrawTmnBinding6 = withdrawFragment.binding;
                    Intrinsics.checkNotNull(withdrawTmnBinding6);
                    ErrorUtils.show(withdrawTmnBinding6.resultText);

                    WithdrawTmnBinding withdrawTmnBinding7 = withdrawFragment.binding;
                    Intrinsics.checkNotNull(withdrawTmnBinding7);
                    ErrorUtils.show(withdrawTmnBinding7.balanceText);
                    break;
                }
                break;
            }
            case 2: {
                // Prize list paging. Page 0 replaces the adapter list or shows the empty state;
                // any later page appends the new prizes to what is already shown. The shimmer
                // placeholder is stopped and hidden for every status.
                List<CampPrizes> prizesList = null;
                PrizesFragment prizesFragment = (PrizesFragment) this.owner;
                Resource<CampPrizesResponse> response = (Resource<CampPrizesResponse>) o;
                int i2 = PrizesFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(prizesFragment, "this$0");

                TransitionBinding transitionBinding = prizesFragment.binding;
                Intrinsics.checkNotNull(transitionBinding);
                ((ShimmerFrameLayout) transitionBinding.thirdView).stopShimmer();
                TransitionBinding transitionBinding2 = prizesFragment.binding;
                Intrinsics.checkNotNull(transitionBinding2);
                ErrorUtils.hide((ShimmerFrameLayout) transitionBinding2.thirdView);
                Status status1 = response.status;
                switch (status1) {
                    case SUCCESS: {
                        // Page number 0 means a fresh load, so the response replaces the list
                        // instead of being appended to it.
                        if (prizesFragment.page == 0) {
                            CampPrizesResponse prizesResponse = (CampPrizesResponse) response.data;
                            Collection data = prizesResponse != null ? prizesResponse.getData() : null;
                            // A successful first page with null data makes checkNotNull throw
                            // here, so the server must always send a list, even an empty one.
                            Intrinsics.checkNotNull(data);

                            // An empty first page only reveals the empty-state layout and submits
                            // nothing, so any list already in the adapter stays as it was.
                            if (data.size() == 0) {
                                TransitionBinding transitionBinding3 = prizesFragment.binding;
                                Intrinsics.checkNotNull(transitionBinding3);
                                ErrorUtils.show((ConstraintLayout) ((EmptyStateBinding) transitionBinding3.transitionState).getRoot());
                                break;
                            }
                            ListAdapter adapter = prizesFragment.getAdapter();
                            CampPrizesResponse prizesResponse2 = (CampPrizesResponse) response.data;
                            // The callback built with the fragment and tag 5 runs after
                            // ListAdapter finishes applying the new list.
                            adapter.submitList(prizesResponse2 != null ? prizesResponse2.getData() : prizesList, new androidx.appcompat.widget.w0(prizesFragment, 5));
                            break;
                        }
                        // For later pages the current list is copied, because the adapter's
                        // current list is read-only and a fresh list object is needed for
                        // submitList to compute a diff.
                        List currentList = prizesFragment.getAdapter().getCurrentList();
                        Intrinsics.checkNotNullExpressionValue(currentList, "dashboardAdapter.getCurrentList()");
                        prizesFragment.getAdapter().getItemCount();
                        List newList = new ArrayList<>(currentList);
                        CampPrizesResponse prizesResponse = (CampPrizesResponse) response.data;
                        if (prizesResponse != null) {
                            prizesList = prizesResponse.getData();
                        }
                        Intrinsics.checkNotNull(prizesList);

                        // CollectionsKt.plus returns a new list on each call, so appending n
                        // prizes builds n intermediate lists. For 20 new items on top of 40, the
                        // final list has 60 entries.
                        for (CampPrizes prize : prizesList) {
                            newList = CollectionsKt.plus(newList, prize);
                        }

                        // After submitting, notifyDataSetChanged forces a full rebind in addition
                        // to the diff, so every visible row is redrawn.
                        prizesFragment.getAdapter().submitList(newList, new androidx.activity.j_2(prizesFragment, 3));
                        prizesFragment.getAdapter().notifyDataSetChanged();
                        break;
                    }
                    // Errors only show the message. The shimmer is already hidden, so the screen
                    // shows whatever list or empty state was there before.
                    case ERROR:
                        ErrorUtils.showMessage(prizesFragment, response.message);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 3: {
                // Package purchase or activation result. The loading overlay is hidden for every
                // value. Success closes the sheet and shows a result dialog; errors are mapped to
                // fixed dialogs, a login screen, a KYC sheet or a generic dialog.
                NeedToPurchaseFragment purchaseFragment = (NeedToPurchaseFragment) this.owner;
                Resource<Response> resource = (Resource<Response>) o;
                int m = NeedToPurchaseFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchaseFragment, "this$0");
                FragmentNeedToPurchaseBinding purchaseBinding = purchaseFragment.binding;
                Intrinsics.checkNotNull(purchaseBinding);
                ErrorUtils.hide((FrameLayout) purchaseBinding.loadingOverlay);
                // The null guard matters because the last step of this branch writes null into the
                // same LiveData, which re-delivers here.
                if (resource != null) {
                    Status status = resource.status;
                    switch (status) {
                        case SUCCESS:
                            purchaseFragment.dismiss();
                            // The dialog body is the response msg turned into a string, so a
                            // missing response shows the text "null".
                            ErrorUtils.getMainActivity(purchaseFragment).showExplainDialog(new Text("تبریک!"),
                                    new Text(String.valueOf(resource.data != null ? ((Response) resource.data).getMsg() : null)));
                            break;
                        case ERROR: {
                            String message = resource.message;
                            // Known error codes get a dedicated dialog; anything else falls through to the generic one.
                            handled: {
                                // A null message skips the switch entirely and goes straight to
                                // the generic dialog after it.
                                if (message != null) {
                                    switch (message) {
                                        case "used_today":
                                            MainActivity.showExplainDialogDefault(ErrorUtils.getMainActivity(purchaseFragment),
                                                    new Text("هدیه امروز را دریافت کرده اید"), new Text(""));
                                            break handled;
                                        case "user_cant_join":
                                            MainActivity.showExplainDialogDefault(ErrorUtils.getMainActivity(purchaseFragment),
                                                    new Text("امکان فعال سازی بسته را ندارید"), new Text(""));
                                            break handled;
                                        case "invalid_token":
                                            ErrorUtils.getMainActivity(purchaseFragment).showLoginScreen();
                                            break handled;
                                        case "you_cant_get":
                                            MainActivity.showExplainDialogDefault(ErrorUtils.getMainActivity(purchaseFragment),
                                                    new Text("شما امکان دریافت این بسته را ندارید"), new Text(""));
                                            break handled;
                                        // The required volume comes from the response data field
                                        // and is placed inside a fixed sentence. With no data the
                                        // sentence contains "null".
                                        case "minimum_volume_required":
                                            MainActivity.showExplainDialogDefault(ErrorUtils.getMainActivity(purchaseFragment),
                                                    new Text("حجم معاملات شما کم است"),
                                                    new Text("برای دریافت این بسته " + (resource.data != null ? ((Response) resource.data).getData() : null)
                                                            + " تومان حجم معامله لازم است."));
                                            break handled;
                                        case "need_to_kyc": {
                                            // The KYC sheet gets this fragment as its target with
                                            // request code 1 and an empty argument bundle, so it
                                            // can report back to this screen.
                                            KycPromptSheet kycSheet = new KycPromptSheet();
                                            kycSheet.setTargetFragment(purchaseFragment, 1);
                                            kycSheet.setArguments(new Bundle());
                                            kycSheet.show(purchaseFragment.requireFragmentManager(), "NeedToKyc");
                                            break handled;
                                        }
                                        case "gift_expired":
                                            MainActivity.showExplainDialogDefault(ErrorUtils.getMainActivity(purchaseFragment),
                                                    new Text("مهلت دریافت این بسته منقضی شده است"), new Text(""));
                                            break handled;
                                        case "already_get":
                                            MainActivity.showExplainDialogDefault(ErrorUtils.getMainActivity(purchaseFragment),
                                                    new Text("هدیه را قبلا دریافت کرده اید"), new Text(""));
                                            break handled;
                                        case "user_already_joined":
                                            MainActivity.showExplainDialogDefault(ErrorUtils.getMainActivity(purchaseFragment),
                                                    new Text("این بسته قبلا برای شما فعال شده است"), new Text(""));
                                            break handled;
                                        // This code is the only one here that also dismisses the
                                        // purchase sheet; it shows a short message instead of a
                                        // dialog.
                                        case "something_went_wrong":
                                            ErrorUtils.showMessage(purchaseFragment, "خطایی رخ داده است");
                                            purchaseFragment.dismiss();
                                            break handled;
                                        // Same pattern as the volume case: the required points
                                        // come from the response data and are placed into a fixed
                                        // sentence.
                                        case "minimum_point_required":
                                            MainActivity.showExplainDialogDefault(ErrorUtils.getMainActivity(purchaseFragment),
                                                    new Text("امتیاز شما کم است"),
                                                    new Text("برای استفاده از این بسته " + (resource.data != null ? ((Response) resource.data).getData() : null)
                                                            + " امتیاز لازم است."));
                                            break handled;
                                        case "iran_access_denied":
                                            MainActivity.showExplainDialogDefault(ErrorUtils.getMainActivity(purchaseFragment),
                                                    new Text("ابتدا VPN خود را وصل کنید"), new Text(""));
                                            break handled;
                                        // Unknown codes leave the switch without jumping out of
                                        // the labeled block, so control reaches the generic dialog
                                        // below.
                                        default:
                                            break;
                                    }
                                }
                                // The generic dialog uses the raw message as its title and the
                                // response data as its body, both passed through String.valueOf,
                                // so null values appear as "null".
                                MainActivity.showExplainDialogDefault(ErrorUtils.getMainActivity(purchaseFragment),
                                        new Text(String.valueOf(resource.message)),
                                        new Text(String.valueOf(resource.data != null ? ((Response) resource.data).getData() : null)));
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    // Clearing the status lets the sheet be reused without the last result
                    // replaying. The null sent here is absorbed by the guard above.
                    purchaseFragment.getViewModel().getCreateStatus().setValue(null);
                }
                break;
            }
            case 4: {
                // Profile load. On success it fills the form from the profile, then locks fields
                // according to the KYC state and the mobile state. Every other status is ignored.
                AuthProfileFragment profileFragment = (AuthProfileFragment) this.owner;
                Resource<ProfileResponse> resource = (Resource<ProfileResponse>) o;
                int j = AuthProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Status status = resource.status;
                switch (status) {
                    case SUCCESS: {
                        ProfileResponse profileResponse = (ProfileResponse) resource.data;
                        // Either a null response or a null profile inside it leaves the form
                        // untouched.
                        if (profileResponse != null) {
                            Profile profile = profileResponse.getProfile();
                            if (profile != null) {
                                AuthProfileBinding profileBinding = profileFragment.binding;
                                Intrinsics.checkNotNull(profileBinding);
                                // Most fields are set through the layout's getEditText, which can
                                // return null when the layout has no inner EditText, so each is
                                // guarded. The mobile field is a direct TextInputEditText and is
                                // set without a guard.
                                TextView firstNameInput = ((TextInputLayout) profileBinding.firstNameLayout).getEditText();
                                if (firstNameInput != null) {
                                    firstNameInput.setText(profile.getFirstName());
                                }
                                AuthProfileBinding profileBinding2 = profileFragment.binding;
                                Intrinsics.checkNotNull(profileBinding2);
                                TextView lastNameInput = ((TextInputLayout) profileBinding2.lastNameLayout).getEditText();
                                if (lastNameInput != null) {
                                    lastNameInput.setText(profile.getLastName());
                                }
                                AuthProfileBinding profileBinding3 = profileFragment.binding;
                                Intrinsics.checkNotNull(profileBinding3);
                                ((TextInputEditText) profileBinding3.mobileInput).setText(profile.getMobile());
                                AuthProfileBinding profileBinding4 = profileFragment.binding;
                                Intrinsics.checkNotNull(profileBinding4);
                                TextView birthdateInput = ((TextInputLayout) profileBinding4.birthdateLayout).getEditText();
                                if (birthdateInput != null) {
                                    birthdateInput.setText(profile.getBirthdate());
                                }
                                AuthProfileBinding profileBinding5 = profileFragment.binding;
                                Intrinsics.checkNotNull(profileBinding5);
                                TextView nationalCodeInput = ((TextInputLayout) profileBinding5.nationalCodeLayout).getEditText();
                                if (nationalCodeInput != null) {
                                    nationalCodeInput.setText(profile.getNationalCode());
                                }
                                // Any KYC state other than the exact string NOT_VERIFIED,
                                // including null, disables the name, birthdate and national code
                                // layouts and both chips, so verified data cannot be edited.
                                if (!Intrinsics.areEqual(profile.getKYCState(), "NOT_VERIFIED")) {
                                    AuthProfileBinding profileBinding6 = profileFragment.binding;
                                    Intrinsics.checkNotNull(profileBinding6);
                                    ((TextInputLayout) profileBinding6.firstNameLayout).setEnabled(false);
                                    AuthProfileBinding profileBinding7 = profileFragment.binding;
                                    Intrinsics.checkNotNull(profileBinding7);
                                    ((TextInputLayout) profileBinding7.lastNameLayout).setEnabled(false);
                                    AuthProfileBinding profileBinding8 = profileFragment.binding;
                                    Intrinsics.checkNotNull(profileBinding8);
                                    ((TextInputLayout) profileBinding8.birthdateLayout).setEnabled(false);
                                    AuthProfileBinding profileBinding9 = profileFragment.binding;
                                    Intrinsics.checkNotNull(profileBinding9);
                                    ((TextInputLayout) profileBinding9.nationalCodeLayout).setEnabled(false);
                                    AuthProfileBinding profileBinding10 = profileFragment.binding;
                                    Intrinsics.checkNotNull(profileBinding10);
                                    ((Chip) profileBinding10.startChip).setEnabled(false);
                                    AuthProfileBinding profileBinding11 = profileFragment.binding;
                                    Intrinsics.checkNotNull(profileBinding11);
                                    ((Chip) profileBinding11.endChip).setEnabled(false);
                                }
                                // Mobile states "1" and "3" tint the mobile suffix with the
                                // disabled input colour. The resource colour is turned into hex
                                // and parsed back, for example 0xFF9E9E9E becomes "#ff9e9e9e" and
                                // parses to the same opaque colour.
                                if (Intrinsics.areEqual(profile.getMobileState(), "1")
                                        || Intrinsics.areEqual(profile.getMobileState(), "3")) {
                                    AuthProfileBinding profileBinding6 = profileFragment.binding;
                                    Intrinsics.checkNotNull(profileBinding6);
                                    ((TextInputLayout) profileBinding6.mobileLayout)
                                            .setSuffixTextColor(ColorStateList.valueOf(Color.parseColor("#"
                                                    + Integer.toHexString(profileFragment.getResources()
                                                    .getColor(R.color.colorInputFieldDisable)))));
                                }
                                // State "3" additionally disables the national code layout. That
                                // layout may already be disabled by the KYC check above.
                                if (Intrinsics.areEqual(profile.getMobileState(), "3")) {
                                    AuthProfileBinding profileBinding6 = profileFragment.binding;
                                    Intrinsics.checkNotNull(profileBinding6);
                                    ((TextInputLayout) profileBinding6.nationalCodeLayout).setEnabled(false);
                                }
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 5: {
                // Identity image upload result. The progress layout is hidden for every status.
                // Success navigates to the completion screen and errors show the message.
                ImageUploadFragment uploadFragment = (ImageUploadFragment) this.owner;
                Resource<?> resource = (Resource<?>) o;
                int g = ImageUploadFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(uploadFragment, "this$0");
                ImageUploadBinding uploadBinding = uploadFragment.binding;
                Intrinsics.checkNotNull(uploadBinding);
                ErrorUtils.hide((FrameLayout) uploadBinding.progressLayout);
                Status status = resource.status;
                switch (status) {
                    case SUCCESS: {
                        NavController navController = FragmentKt.findNavController(uploadFragment);
                        Bundle bundle = new Bundle();
                        // The completion screen receives a "message" argument that is explicitly
                        // null, so it has to handle a missing message.
                        bundle.putString("message", null);
                        navController.navigate(R.id.action_imageUpload_to_authComplete, bundle, null);
                        break;
                    }
                    case ERROR:
                        ErrorUtils.showMessage(uploadFragment, resource.message);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 6: {
                // Club redemption result. showProgressBar is called on the main activity for every
                // value. Success shows a dialog and refreshes the club data; errors are mapped to
                // dialogs or the login screen.
                ClubFragment clubFragment = (ClubFragment) this.owner;
                Resource<Response> resource = (Resource<Response>) o;
                int i3 = ClubFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(clubFragment, "this$0");
                ErrorUtils.getMainActivity(clubFragment).showProgressBar();
                // The guard absorbs the null that this branch writes into inputResult at its end.
                if (resource != null) {
                    Status status2 = resource.status;
                    switch (status2) {
                        case SUCCESS: {
                            Response response2 = (Response) resource.data;
                            // The response data is logged before the dialog that shows the same
                            // data as its body.
                            Log.d("DEVTAG", String.valueOf(response2 != null ? response2.getData() : null));

                            ErrorUtils.getMainActivity(clubFragment).showExplainDialog(new Text("باموفقیت ثبت شد"),
                                    new Text(String.valueOf(resource.data != null ? ((Response) resource.data).getData() : null)));
                            // Refreshing after success reloads the club data, so balances change
                            // right after a redemption.
                            clubFragment.getViewModel().refresh();
                            break;
                        }
                        case ERROR: {
                            String message2 = resource.message;
                            // Known error codes are handled here; the rest fall back to the generic dialog below.
                            handled: {
                                if (message2 != null) {
                                    switch (message2) {
                                        case "invalid_token":
                                            ErrorUtils.getMainActivity(clubFragment).showLoginScreen();
                                            break handled;
                                        case "need_to_kyc": {
                                            KycPromptSheet kycSheet = new KycPromptSheet();
                                            kycSheet.setTargetFragment(clubFragment, 1);
                                            kycSheet.setArguments(new Bundle());
                                            kycSheet.show(clubFragment.requireFragmentManager(),
                                                    "NeedToKyc");
                                            break handled;
                                        }
                                        case "something_went_wrong":
                                            MainActivity.showExplainDialogDefault(ErrorUtils.getMainActivity(clubFragment), new Text("خطایی رخ داده است"), new Text(""));
                                            break handled;
                                        case "not_enough_point":
                                            MainActivity.showExplainDialogDefault(ErrorUtils.getMainActivity(clubFragment), new Text("امتیاز کافی نیست"), new Text(""));
                                            break handled;
                                        default:
                                            break;
                                    }
                                }

                                // For unmatched codes, an empty message string means the server
                                // put the details in the response body. Its msg and data then
                                // become the dialog title and body; otherwise the message itself
                                // is the title with an empty body.
                                if (Intrinsics.areEqual(resource.message, "")) {
                                    MainActivity.showExplainDialogDefault(ErrorUtils.getMainActivity(clubFragment),
                                            new Text(String.valueOf((resource.data != null ? ((Response) resource.data).getMsg() : null))),
                                            new Text(String.valueOf((resource.data != null ? ((Response) resource.data).getData() : null))));
                                } else {
                                    MainActivity.showExplainDialogDefault(ErrorUtils.getMainActivity(clubFragment), new Text(String.valueOf(resource.message)), new Text(""));
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    // Resetting inputResult stops the same result being shown again when the
                    // fragment re-observes it.
                    clubFragment.getViewModel().inputResult.setValue(null);
                }
                break;
            }
            case 7: {
                // Recent currency list. Each emission is handed to the recent-coin adapter, and
                // the commit callback tagged 3 runs once the list has been applied.
                CurrencyListFragment currencyListFragment = (CurrencyListFragment) this.owner;
                List currencies = (List) o;
                int i4 = CurrencyListFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(currencyListFragment, "this$0");
                ListAdapter listAdapter = currencyListFragment.recentCoinAdapter;
                if (listAdapter != null) {
                    // The callback receives the same list instance that was submitted, so it can
                    // act on the new items after the diff completes.
                    listAdapter.submitList(currencies, new CommitCallback(currencyListFragment, currencies, 3));
                    break;
                } else {
                    // Reached when the adapter was never created before the first emission; the
                    // call always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("recentCoinAdapter");
                    throw null;
                }
            }
            case 8: {
                // Deposit confirmation result. showProgressBar is called on the main activity for
                // every status. Success leaves the screen by popping the back stack, and errors
                // show the message and stay.
                DepositConfirmFragment confirmFragment = (DepositConfirmFragment) this.owner;
                Resource<Object> resource2 = (Resource<Object>) o;
                int i5 = DepositConfirmFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");
                ErrorUtils.getMainActivity(confirmFragment).showProgressBar();
                Status status3 = resource2.status;
                switch (status3) {
                    case SUCCESS:
                        FragmentKt.findNavController(confirmFragment).popBackStack();
                        break;
                    case ERROR:
                        ErrorUtils.showMessage(confirmFragment, resource2.message);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 9: {
                // Exchange direction label. Mode 1 selects one fixed label for the switch button;
                // any other value, including null, selects the other.
                app.exchange.coroutines.ExchangeListFragment headerFragment = (app.exchange.coroutines.ExchangeListFragment) this.owner;
                Integer mode = (Integer) o;
                Intrinsics.checkNotNullParameter(headerFragment, "this$0");
                ExchangeListBinding exchangeHeaderBinding = headerFragment.binding;
                Intrinsics.checkNotNull(exchangeHeaderBinding);
                exchangeHeaderBinding.switchButton.setText(mode != null && mode.intValue() == 1 ? "تبدیل از" : "تبدیل به");
                break;
            }
            case 10: {
                // Selected coin in the exchange dialog. It shows the coin's symbol, or the toman
                // string when the symbol is TMN, and loads the coin icon with Glide.
                ExchangeDialogFragment dialogFragment = (ExchangeDialogFragment) this.owner;
                Coin coin = (Coin) o;
                int i7 = ExchangeDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                DialogExchangeBinding onboardingPagerBinding = dialogFragment.binding;
                Intrinsics.checkNotNull(onboardingPagerBinding);
                // A null coin sets the text to null, which clears it, while TMN is swapped for the
                // localized currency name from resources.
                onboardingPagerBinding.txtCoin.setText(Intrinsics.areEqual(coin != null ? coin.getSymbol() : null, "TMN") ? dialogFragment.getString(R.string.toman) : coin != null ? coin.getSymbol() : null);
                RequestManager with = Glide.with(dialogFragment);
                String symbol = coin != null ? coin.getSymbol() : null;
                // A missing symbol becomes an empty string before building the icon URL, so
                // getCoinIconUrl never receives null.
                if (symbol == null) {
                    symbol = "";
                }
                // Glide.with(fragment) ties the image request to the fragment lifecycle, so the
                // load is dropped if the fragment goes away before it finishes.
                RequestBuilder<Drawable> load = with.load(ErrorUtils.getCoinIconUrl(dialogFragment, symbol));
                DialogExchangeBinding onboardingPagerBinding2 = dialogFragment.binding;
                Intrinsics.checkNotNull(onboardingPagerBinding2);
                load.into(onboardingPagerBinding2.imgCoin);
                break;
            }
            case 11: {
                // Toggles the logout button on the fingerprint screen. The binding is a
                // late-initialised field, so an emission before it is set throws.
                FingerprintActivity fingerprintActivity = (FingerprintActivity) this.owner;
                Boolean visible = (Boolean) o;
                ActivityResultLauncher<Intent> activityResultLauncher = FingerprintActivity.authLauncher;
                Intrinsics.checkNotNullParameter(fingerprintActivity, "this$0");
                ActivityFingerprintBinding fingerprintBinding = fingerprintActivity.binding;
                if (fingerprintBinding != null) {
                    View view = fingerprintBinding.btnLogout;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.btnLogout");
                    Intrinsics.checkNotNullExpressionValue(visible, "it");
                    // 0 and 8 are View.VISIBLE and View.GONE, so false removes the button from
                    // layout instead of only hiding it.
                    view.setVisibility(visible.booleanValue() ? 0 : 8);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 12: {
                // Mirrors a Boolean into the security switch. A null value throws at
                // checkNotNullExpressionValue, before the switch is touched.
                SecurityFragment securityFragment = (SecurityFragment) this.owner;
                Boolean bool = (Boolean) o;
                int i8 = SecurityFragment.requestCode;
                Intrinsics.checkNotNullParameter(securityFragment, "this$0");
                SecurityBinding securityBinding = securityFragment.binding;
                Intrinsics.checkNotNull(securityBinding);
                SwitchCompat switchCompat = securityBinding.securitySwitch;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // setChecked fires any checked-change listener on the switch, so that listener
                // must tolerate being triggered by this update as well as by the user.
                switchCompat.setChecked(bool);
                break;
            }
            case 13: {
                // Deposit list result. The pull-to-refresh spinner is stopped for every status,
                // then success submits the deposits and error shows the message.
                DepositListFragment depositListFragment = (DepositListFragment) this.owner;
                Resource<DepositResponse> depositResponse = (Resource<DepositResponse>) o;
                int i9 = DepositListFragment.requestCode;
                Intrinsics.checkNotNullParameter(depositListFragment, "this$0");
                SwipeListBinding swipeListBinding = depositListFragment.binding;
                Intrinsics.checkNotNull(swipeListBinding);
                // Stopping the spinner before the status switch also stops it for LOADING values,
                // so a second refresh is not shown while one is in flight.
                swipeListBinding.swipeRefresh.setRefreshing(false);
                Status status4 = depositResponse.status;
                switch (status4) {
                    case ERROR:
                        ErrorUtils.showMessage(depositListFragment, depositResponse.message);
                        break;
                    case SUCCESS: {
                        ListAdapter listAdapter3 = depositListFragment.depositListAdapter;
                        if (listAdapter3 != null) {
                            DepositResponse deposits = (DepositResponse) depositResponse.data;
                            // The TaggedRunnable tagged 3 gets the fragment and the whole Resource
                            // and runs after the list is applied. A null response submits null,
                            // which clears the list.
                            listAdapter3.submitList(deposits != null ? deposits.getDeposits() : null, new TaggedRunnable(depositListFragment, depositResponse, 3));
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("depositListAdapter");
                            throw null;
                        }
                    }
                    default:
                        break;
                }
                break;
            }
            case 14: {
                // Exchange list filter change. The filter is applied through a FilterApplyAction
                // posted 300 ms later rather than at once.
                ExchangeListFragment exchangeListFragment = (ExchangeListFragment) this.owner;
                Filter filter = (Filter) o;
                int i10 = ExchangeListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(exchangeListFragment, "this$0");
                // The delay is fixed at 300 ms. Each emission posts its own action, so rapid
                // changes each run once after their own delay.
                ErrorUtils.postDelayed(exchangeListFragment, 300L, new FilterApplyAction(exchangeListFragment, filter));
                break;
            }
            case 15: {
                // Coin detail data. Rendering is delegated to a coroutine on the view lifecycle
                // scope, so it runs only while the view is at least started.
                CoinDetailFragment coinDetailFragment = (CoinDetailFragment) this.owner;
                CoinResponse coinResponse = (CoinResponse) o;
                int i11 = CoinDetailFragment.defaultState;
                Intrinsics.checkNotNullParameter(coinDetailFragment, "this$0");
                LifecycleOwner viewLifecycleOwner = coinDetailFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // launchWhenStarted suspends the block while the view is stopped and cancels it
                // when the view is destroyed, so the coroutine never touches a destroyed binding.
                LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new CoinDetailCoroutine(coinDetailFragment, coinResponse, null));
                break;
            }
            case 16: {
                // Deposit history filter change. Like the exchange list, it posts a
                // HistoryFilterAction with a fixed 300 ms delay.
                DepositHistoryFragment historyFragment = (DepositHistoryFragment) this.owner;
                Filter filter2 = (Filter) o;
                int i12 = DepositHistoryFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                ErrorUtils.postDelayed(historyFragment, 300L, new HistoryFilterAction(historyFragment, filter2));
                break;
            }
            case 17: {
                // Order list result. It follows the same flow as the deposit list branch: stop the
                // spinner, show errors, submit orders on success with a TaggedRunnable tagged 5.
                FilterFragment2 orderFragment = (FilterFragment2) this.owner;
                Resource<OrderResponse> resource3 = (Resource<OrderResponse>) o;
                FilterFragment2.Companion companion = FilterFragment2.companion;
                Intrinsics.checkNotNullParameter(orderFragment, "this$0");
                SwipeListBinding swipeListBinding2 = orderFragment.binding;
                Intrinsics.checkNotNull(swipeListBinding2);
                swipeListBinding2.swipeRefresh.setRefreshing(false);
                Status status5 = resource3.status;
                switch (status5) {
                    case ERROR:
                        ErrorUtils.showMessage(orderFragment, resource3.message);
                        break;
                    case SUCCESS: {
                        ListAdapter listAdapter4 = orderFragment.adapter;
                        if (listAdapter4 != null) {
                            OrderResponse orders = (OrderResponse) resource3.data;
                            // A null OrderResponse submits null, which empties the list. The
                            // runnable receives the whole Resource to act on after the commit.
                            listAdapter4.submitList(orders != null ? orders.getOrders() : null, new TaggedRunnable(orderFragment, resource3, 5));
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("depositListAdapter");
                            throw null;
                        }
                    }
                    default:
                        break;
                }
                break;
            }
            case 18: {
                // Favourite toggle on the live market list. The value pairs a Favorite with its
                // new flag; the matching market row is found by pair name, updated in place and
                // rebound.
                SwipeRefreshFragment marketFragment = (SwipeRefreshFragment) this.owner;
                Pair currencyAmount = (Pair) o;
                int i13 = SwipeRefreshFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(marketFragment, "this$0");
                LiveMarketAdapter adapter = marketFragment.getAdapter();
                Favorite favorite = (Favorite) currencyAmount.getFirst();
                boolean fav = (Boolean) currencyAmount.getSecond();
                try {
                    Iterable currentList = adapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                    // A list of pair names is built in the same order as the adapter list, so an
                    // index in one is the position in the other. The second argument is only the
                    // capacity used when the size is unknown.
                    Collection pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentList,
                            10));
                    for (Object item : currentList) {
                        Market market = (Market) item;
                        pairs.add(market.getPair());
                    }
                    // If the favourite is null or its pair is not in the list, indexOf returns -1.
                    int index = ((List) pairs).indexOf(favorite != null ? favorite.getPair() : null);
                    // With index -1, get throws IndexOutOfBoundsException, which the empty catch
                    // swallows, so unknown pairs leave the list unchanged. The row object is
                    // changed in place, which is why notifyItemChanged is needed.
                    adapter.getCurrentList().get(index).setFavorite(fav);
                    adapter.notifyItemChanged(index);
                } catch (Exception exception) {
                }
                break;
            }
            case 19: {
                // Favourite removal on the favourites list. Only an emission with flag false acts;
                // it removes that market from the list and then updates the empty-state view.
                NetworkErrorFragment favoritesFragment = (NetworkErrorFragment) this.owner;
                Pair currencyAmount2 = (Pair) o;
                int i14 = NetworkErrorFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
                boolean isFavorite = (Boolean) currencyAmount2.getSecond();
                // A true flag means a favourite was added, which this list does not handle here,
                // so the branch does nothing.
                if (!isFavorite) {
                    ListAdapter adapter2 = favoritesFragment.getAdapter();
                    Favorite favorite2 = (Favorite) currencyAmount2.getFirst();
                    boolean fav2 = (Boolean) currencyAmount2.getSecond();
                    try {
                        // A mutable copy is made because the adapter's current list cannot be
                        // changed, and removing the item needs a new list for submitList.
                        List updatedList = new ArrayList(adapter2.getCurrentList());
                        Iterable currentList = adapter2.getCurrentList();
                        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                        Collection pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentList,
                                10));
                        for (Object item : currentList) {
                            Market market = (Market) item;
                            pairs.add(market.getPair());
                        }
                        // The index is found in a parallel list of pair names. A pair that is
                        // missing gives -1, and the get below throws and is swallowed, so the list
                        // stays as it was.
                        int index = ((List) pairs).indexOf(favorite2 != null ? favorite2.getPair() : null);
                        ((Market) updatedList.get(index)).setFavorite(fav2);
                        // The row's flag is set to false before it is removed. The Market object
                        // is shared with the old list, so the old list sees the change too.
                        updatedList.remove(index);
                        adapter2.submitList(updatedList);
                    } catch (Exception exception2) {
                    }

                    NetworkErrorBinding notFoundBinding = favoritesFragment.binding;
                    Intrinsics.checkNotNull(notFoundBinding);
                    View notFoundView = (ConstraintLayout) ((EmptyStateBinding) notFoundBinding.notFound).notFound;
                    Intrinsics.checkNotNullExpressionValue(notFoundView, "binding.notFound.notFound");
                    // The empty-state view is shown when the item count is 1 or less and gone when
                    // it is 2 or more. For example 1 item gives an inner 1, which is not 0, so 0
                    // (VISIBLE) is used; 3 items give an inner 0, so 8 (GONE).
                    notFoundView.setVisibility((favoritesFragment.getAdapter().getItemCount() > 1 ? 0 : 1) != 0 ? 0
                            : 8);
                    break;
                }
                break;
            }
            case 20: {
                // Favourite toggle on the global hot-coin list. It works like the live market
                // branch but builds each key from the coin symbol.
                GlobalFragment globalFragment = (GlobalFragment) this.owner;
                Pair currencyAmount3 = (Pair) o;
                int i15 = GlobalFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(globalFragment, "this$0");
                GlobalAdapter globalAdapter = globalFragment.globalAdapter;
                if (globalAdapter != null) {
                    GlobalAdapter adapter3 = globalAdapter;
                    Favorite favorite3 = (Favorite) currencyAmount3.getFirst();
                    boolean fav3 = (Boolean) currencyAmount3.getSecond();
                    try {
                        Iterable currentList = adapter3.getCurrentList();
                        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                        Collection pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentList,
                                10));
                        for (Object item : currentList) {
                            HotCoin hotCoin = (HotCoin) item;
                            // Global keys carry a fixed suffix, so symbol BTC becomes BTC_GBL.
                            // Only favourites stored with that suffix match a row.
                            pairs.add(hotCoin.getSymbol() + "_GBL");
                        }
                        // An unmatched pair gives index -1; the get throws and the exception is
                        // swallowed, leaving the list unchanged.
                        int index = ((List) pairs).indexOf(favorite3 != null ? favorite3.getPair() : null);
                        ((HotCoin) adapter3.getCurrentList().get(index)).setFavorite(fav3);
                        adapter3.notifyItemChanged(index);
                    } catch (Exception exception3) {
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("globalAdapter");
                    throw null;
                }
            }
            case 21: {
                // Zone market list with sort headers. First the active header gets a down arrow
                // for DESC or an up arrow for any other sort type and is marked selected while the
                // other two are cleared, then the new list is submitted.
                ZoneFragment zoneFragment = (ZoneFragment) this.owner;
                List pairs = (List) o;
                int i16 = ZoneFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(zoneFragment, "this$0");
                // The check is for exactly DESC, so a null sort type is treated as ascending and
                // gets the up arrow.
                if (zoneFragment.getViewModel().getSortType().getValue() == SortType.DESC) {
                    switch ((SortMode) zoneFragment.getViewModel().getSortMode().getValue()) {
                        case NAME: {
                            ScreenBinding screenBinding = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding);
                            ((TextView) screenBinding.nameSort).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bg_arrow_down, 0, 0, 0);
                            ScreenBinding screenBinding2 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding2);
                            ((TextView) screenBinding2.nameSort).setSelected(true);
                            ScreenBinding screenBinding3 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding3);
                            ((TextView) screenBinding3.priceSort).setSelected(false);
                            ScreenBinding screenBinding4 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding4);
                            screenBinding4.percentSort.setSelected(false);
                            break;
                        }
                        case PRICE: {
                            ScreenBinding screenBinding5 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding5);
                            ((TextView) screenBinding5.priceSort).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bg_arrow_down, 0, 0, 0);
                            ScreenBinding screenBinding6 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding6);
                            ((TextView) screenBinding6.priceSort).setSelected(true);
                            ScreenBinding screenBinding7 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding7);
                            ((TextView) screenBinding7.nameSort).setSelected(false);
                            ScreenBinding screenBinding8 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding8);
                            screenBinding8.percentSort.setSelected(false);
                            break;
                        }
                        case PERCENT: {
                            ScreenBinding screenBinding9 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding9);
                            screenBinding9.percentSort.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bg_arrow_down, 0, 0, 0);
                            ScreenBinding screenBinding10 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding10);
                            screenBinding10.percentSort.setSelected(true);
                            ScreenBinding screenBinding11 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding11);
                            ((TextView) screenBinding11.nameSort).setSelected(false);
                            ScreenBinding screenBinding12 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding12);
                            ((TextView) screenBinding12.priceSort).setSelected(false);
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    switch ((SortMode) zoneFragment.getViewModel().getSortMode().getValue()) {
                        case NAME: {
                            ScreenBinding screenBinding13 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding13);
                            ((TextView) screenBinding13.nameSort).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bg_arrow_up, 0, 0, 0);
                            ScreenBinding screenBinding14 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding14);
                            ((TextView) screenBinding14.nameSort).setSelected(true);
                            ScreenBinding screenBinding15 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding15);
                            ((TextView) screenBinding15.priceSort).setSelected(false);
                            ScreenBinding screenBinding16 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding16);
                            screenBinding16.percentSort.setSelected(false);
                            break;
                        }
                        case PRICE: {
                            ScreenBinding screenBinding17 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding17);
                            ((TextView) screenBinding17.priceSort).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bg_arrow_up, 0, 0, 0);
                            ScreenBinding screenBinding18 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding18);
                            ((TextView) screenBinding18.priceSort).setSelected(true);
                            ScreenBinding screenBinding19 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding19);
                            ((TextView) screenBinding19.nameSort).setSelected(false);
                            ScreenBinding screenBinding20 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding20);
                            screenBinding20.percentSort.setSelected(false);
                            break;
                        }
                        case PERCENT: {
                            ScreenBinding screenBinding21 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding21);
                            screenBinding21.percentSort.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bg_arrow_up, 0, 0, 0);
                            ScreenBinding screenBinding22 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding22);
                            screenBinding22.percentSort.setSelected(true);
                            ScreenBinding screenBinding23 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding23);
                            ((TextView) screenBinding23.nameSort).setSelected(false);
                            ScreenBinding screenBinding24 = zoneFragment.binding;
                            Intrinsics.checkNotNull(screenBinding24);
                            ((TextView) screenBinding24.priceSort).setSelected(false);
                            break;
                        }
                        default:
                            break;
                    }
                }

                // The list is submitted after the headers are updated, and the callback tagged 11
                // runs once the diff has been applied.
                ListAdapter listAdapter6 = zoneFragment.zoneAdapter;
                if (listAdapter6 != null) {
                    listAdapter6.submitList(pairs, new androidx.appcompat.widget.w0(zoneFragment, 11));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("zoneAdapter");
                    throw null;
                }
            }
            case 22: {
                // Notification list result. Success submits the notifications and then marks them
                // as seen through the view model; errors show the message.
                NotificationFragment notificationFragment = (NotificationFragment) this.owner;
                Resource<NotificationResponse> response2 = (Resource<NotificationResponse>) o;
                int i17 = NotificationFragment.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
                Status status6 = response2.status;
                switch (status6) {
                    case SUCCESS: {
                        ListAdapter listAdapter7 = notificationFragment.notificationAdapter;
                        if (listAdapter7 != null) {
                            NotificationResponse notifications = (NotificationResponse) response2.data;
                            // submitList is called without a commit callback, and a null response
                            // submits null, which clears the list.
                            listAdapter7.submitList(notifications != null ? notifications.getNotifications() : null);
                            NotificationViewModel viewModel = notificationFragment.getViewModel();
                            Objects.requireNonNull(viewModel);
                            // The seen call is made right after submitList, not after the diff is
                            // committed, so notifications count as seen as soon as they arrive.
                            SeenNotificationsCoroutineKt.seenNotificationsCoroutine(viewModel);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
                            throw null;
                        }
                    }
                    case ERROR:
                        ErrorUtils.showMessage(notificationFragment, response2.message);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 23: {
                // OTP deactivation countdown. The emitted value is the number of seconds left and
                // picks one of three displays.
                DeactivateOtpFragment otpFragment = (DeactivateOtpFragment) this.owner;
                Integer seconds = (Integer) o;
                int i18 = DeactivateOtpFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(seconds, "it");
                // A negative value means the timer has run out, so the view model is told and the
                // text is left as it was.
                if (seconds.intValue() < 0) {
                    otpFragment.getViewModel().onTimerExpired();
                } else if (seconds.intValue() < 120) {
                    final DeactivateOtpBinding deactivateOtpBinding = otpFragment.binding;
                    Intrinsics.checkNotNull(deactivateOtpBinding);
                    deactivateOtpBinding.resendText.setText(ErrorUtils.formatSeconds(seconds.intValue()));
                } else {
                    final DeactivateOtpBinding deactivateOtpBinding2 = otpFragment.binding;
                    Intrinsics.checkNotNull(deactivateOtpBinding2);
                    deactivateOtpBinding2.resendText.setText(otpFragment.getString(R.string.resend_code));
                }
                break;
            }
            case 24:
                // Delegated to the submit-code handler, which holds the dialog logic for the three
                // OTP setup screens.
                handleSubmitCodeResult(o);
                break;
            case 25: {
                // Invite code on the referral screen. The display is handed to a
                // ReferralShowResultLambda posted with a fixed 300 ms delay.
                ReferralFragment referralFragment = (ReferralFragment) this.owner;
                StandardInviteCode inviteCode = (StandardInviteCode) o;
                int i19 = ReferralFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(referralFragment, "this$0");
                ErrorUtils.postDelayed(referralFragment, 300L, new ReferralShowResultLambda(referralFragment, inviteCode));
                break;
            }
            case 26: {
                // Registration code verification. The loader is hidden for every status. Success
                // shows the returned text and restarts the register activity; errors show the
                // message.
                CodeFragment codeFragment = (CodeFragment) this.owner;
                Resource<String> resource4 = (Resource<String>) o;
                int i20 = CodeFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(codeFragment, "this$0");
                ErrorUtils.getLoader(codeFragment).hide();
                Status status7 = resource4.status;
                switch (status7) {
                    case ERROR:
                        ErrorUtils.showMessage(codeFragment, resource4.message);
                        break;
                    case SUCCESS:
                        // On success the data is a plain string that is shown as the message
                        // before the restart.
                        ErrorUtils.showMessage(codeFragment, (String) resource4.data);
                        ErrorUtils.getRegisterActivity(codeFragment).finishWithRestart();
                        break;
                    default:
                        break;
                }
                break;
            }
            case 27:
                // Delegated to the login handler, which also signs out of Google and resets the
                // signup LiveData.
                handleLoginResult(o);
                break;
            case 28:
                // Delegated to the register handler, which navigates to the code screen and writes
                // LOADING back into the user LiveData.
                handleRegisterResult(o);
                break;
            // Every id outside 0 to 28 lands here, which casts the owner to SmallFragment and the
            // value to String. Any other pairing throws ClassCastException.
            default: {
                SmallFragment smallFragment = (SmallFragment) this.owner;
                String value = (String) o;
                int i21 = SmallFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(smallFragment, "this$0");
                ChartPriceBinding chartPriceBinding = smallFragment.binding;
                Intrinsics.checkNotNull(chartPriceBinding);
                ((TextView) chartPriceBinding.txtTotal).setText("ارزش تقریبی: " + value + " تومان");
                break;
            }
        }
    }
}
