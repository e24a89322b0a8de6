/*
 * Runs the screen for withdrawing the TMN balance to a saved bank account: the user picks an
 * account in a spinner, types an amount, and submits, which launches a withdraw coroutine on the
 * view model. View-model live data (cards, codes, messages, loading, submitResult) is observed
 * through observer classes that call back into this fragment's public methods, which open the KYC
 * sheet, an explain dialog or the confirm-code dialog, or navigate to history, 2FA setup or the
 * auth flow. The amount field carries two watchers: one reformats the number as it is typed, and
 * one debounces a validator by one second on a main-thread handler. binding exists only between
 * onViewCreated and onDestroyView, and itemIds and itemLabels must line up with the spinner rows,
 * because selections are turned into list lookups.
 */
package com.app.syrolia;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.alarm.Text;
import com.app.syrolia.bank.AddBankParcelable;
import com.app.syrolia.bank.Card;
import com.app.syrolia.otp.SubmitCodeFragment;
import com.app.syrolia.util.G;
import com.app.syrolia.withdraw.WithdrawItemParcelable;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import app.di.DecimalInputFilter;
import app.di.ErrorUtils;

import kotlin.jvm.internal.Reflection;

import app.otp.AddBankDialogFragment;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import ui.BaseFragment;
import app.ui.CancelClickListener;
import app.ui.FragmentActionHandler;
import app.ui.MessageView;
import app.ui.ObserverDispatcher;
import app.ui.ResultObserver;
import app.ui.ResultObserver2;
import app.ui.WithdrawObserver;
import app.ui.WithdrawToAuthNavigationAction;
import app.ui.TmnWithdrawCoroutine;
import app.ui.GetProfileBlockingContinuation;

import app.kyc.dialog.KycPromptSheet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import api.Resource;

import app.ui.binding.WithdrawTmnBinding;

import androidx.navigation.NavController;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import androidx.viewbinding.ViewBindings;

public final class WithdrawTmnFragment extends BaseFragment implements View.OnClickListener, MessageView, TextWatcher, Toolbar.OnMenuItemClickListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onViewCreated once every required view is found, and cleared in onDestroyView, so it
     * is null outside the view's lifetime; every method that reads it assumes a live view.
     */
    public WithdrawTmnBinding binding;
    /**
     * The debounced amount validator, created on the first edit and then reused so removeCallbacks
     * can find the exact instance that is queued.
     */
    public Runnable pendingRunnable;
    /**
     * Lazy holder: the view model is created or fetched only on the first getViewModel call.
     */
    public final ViewModelLazy viewModel;
    /**
     * Bound to the main looper, so the delayed validator runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Both lists start with one empty entry, so index 0 lookups succeed before any cards load;
     * they are indexed by spinner selection, so each must keep one entry per spinner row, with ids
     * and labels in the same order.
     */
    public List<String> itemIds = CollectionsKt.listOf("");
    public List<String> itemLabels = CollectionsKt.listOf("");

    /**
     * Passes the layout to the base fragment. The view model's store, creation extras and factory
     * all read the same lazy owner, so they resolve to one owner, and it is produced only when the
     * view model is first requested.
     */
    public WithdrawTmnFragment() {
        super(R.layout.fragment_withdraw_tmn);
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        final Lazy owner$delegate = LazyKt.lazy(new ViewModelStoreOwnerProvider(ownerProducer));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WithdrawTmnViewModel.class),
                new ViewModelStoreProvider(owner$delegate),
                new DefaultCreationExtrasProvider(owner$delegate),
                new DefaultViewModelFactoryProvider(this, owner$delegate));
    }

    /**
     * The first call creates the view model or fetches it from the owner's store; ViewModelLazy
     * caches it, so later calls return the same instance.
     */
    public WithdrawTmnViewModel getViewModel() {
        return (WithdrawTmnViewModel) this.viewModel.getValue();
    }

    /**
     * Opens the add-bank dialog with this fragment as its target under request code 1, so the
     * dialog can reach back here, and tells it the account kind "iban". requireFragmentManager
     * throws IllegalStateException when the fragment is not attached, as it does in the other two
     * dialog helpers.
     */
    public void showAddBankDialog() {
        AddBankDialogFragment dialog = new AddBankDialogFragment();
        dialog.setTargetFragment(this, 1);
        Bundle args = new Bundle();
        args.putParcelable("item", new AddBankParcelable("iban"));
        dialog.setArguments(args);
        dialog.show(requireFragmentManager(), "addbank");
    }

    /**
     * Packs the withdraw details into one WithdrawItemParcelable for the code dialog, with the
     * currency fixed to "TMN" and two slots left empty; type is the value showTitledMessage picked
     * for the reply.
     */
    public void showSubmitCodeDialog(String title, String type, String cardNumber, String amount, String id) {
        SubmitCodeFragment dialog = new SubmitCodeFragment();
        dialog.setTargetFragment(this, 1);
        Bundle args = new Bundle();
        args.putParcelable("item", new WithdrawItemParcelable("TMN", title, amount, "", cardNumber, "", id, type));
        dialog.setArguments(args);
        dialog.show(requireFragmentManager(), "submitcode");
    }

    /**
     * Shows the KYC prompt with an empty argument bundle under the tag NeedToKyc; it is reached
     * from the need_to_kyc message code and through showKycRequired.
     */
    public void showKycDialog() {
        KycPromptSheet dialog = new KycPromptSheet();
        dialog.setTargetFragment(this, 1);
        Bundle args = new Bundle();
        dialog.setArguments(args);
        dialog.show(requireFragmentManager(), "NeedToKyc");
    }

    @Override
    public void showMessage(String msg) {
        MainActivity mainActivity;
        Text textMsg;
        Text textTitle;
        switch (msg) {
            case "need_to_kyc":
                showKycDialog();
                return;
            case "withdraw_not_available_contact_support":
                mainActivity = ErrorUtils.getMainActivity(this);
                textTitle = new Text("برداشت ممکن نیست");
                textMsg = new Text("امکان برداشت نیست لطفا با پشتیبانی تماس بگیرید");
                break;
            case "withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed":
                mainActivity = ErrorUtils.getMainActivity(this);
                textTitle = new Text("برداشت ممکن نیست");
                textMsg = new Text("از زمان تغییر رمزعبور و یا غیرفعال سازی شناسایی دوعاملی تا ۲۴ ساعت امکان برداشت ریالی و رمزارزی وجود ندارد. ");
                break;
            case "withraw_is_not_avaiable_because_of_first_rial_deposit":
                mainActivity = ErrorUtils.getMainActivity(this);
                textTitle = new Text("برداشت ممکن نیست");
                // The resource is formatted with msg as its argument, so the code string itself is
                // what is inserted into the text.
                String string = getString(R.string.withraw_is_not_avaiable, msg);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.withraw_is_not_avaiable,msg)");
                textMsg = new Text(string);
                break;
            case "withdrawTotalMonthly":
                mainActivity = ErrorUtils.getMainActivity(this);
                textTitle = new Text("برداشت ممکن نیست");
                textMsg = new Text("مبلغ درخواستی بیشتر از سقف برداشت ماهانه شما است");
                break;
            case "withdrawTotalDaily":
                mainActivity = ErrorUtils.getMainActivity(this);
                textTitle = new Text("برداشت ممکن نیست");
                textMsg = new Text("مبلغ درخواستی بیشتر از سقف برداشت روزانه شما است");
                break;
            case "withdrawRialDaily":
                mainActivity = ErrorUtils.getMainActivity(this);
                textTitle = new Text("برداشت ممکن نیست");
                textMsg = new Text("مبلغ درخواستی بیشتر از سقف روزانه ریالی شما است");
                break;
            case "withdrawCoinDaily":
                mainActivity = ErrorUtils.getMainActivity(this);
                textTitle = new Text("برداشت ممکن نیست");
                textMsg = new Text("مبلغ درخواستی بیشتر از سقف روزانه رمزارزی شما است");
                break;
            case "hasDepositTMNwithdrawTotalDaily":
                mainActivity = ErrorUtils.getMainActivity(this);
                textTitle = new Text("برداشت ممکن نیست");
                textMsg = new Text("به علت واریز ریالی سقف برداشت روزانه شما کاهش یافته است و مقدار درخواستی بیشتر از سقف برداشت روزانه شما است.");
                break;
            case "hasDepositTMNwithdrawRialDaily":
                mainActivity = ErrorUtils.getMainActivity(this);
                textTitle = new Text("برداشت ممکن نیست");
                textMsg = new Text("به علت واریز ریالی سقف برداشت ریالی شما کاهش یافته است و مقدار درخواستی بیشتر از سقف برداشت روزانه ریالی شما است.");
                break;
            case "hasDepositTMNwithdrawCoinDaily":
                mainActivity = ErrorUtils.getMainActivity(this);
                textTitle = new Text("برداشت ممکن نیست");
                textMsg = new Text("به علت واریز ریالی سقف برداشت روزانه رمزارزی شما کاهش یافته و مقدار درخواستی بیشتر از سقف برداشت روزانه رمزارز شما است.");
                break;
            case "hasDepositTMNwithdrawTotalMonthly":
                mainActivity = ErrorUtils.getMainActivity(this);
                textTitle = new Text("برداشت ممکن نیست");
                textMsg = new Text("به دلیل واریز ریالی سقف برداشت ماهانه شما کاهش یافته و مقدار درخواستی بیشتر از سقف برداشت ماهانه شما است.");
                break;
            // Unknown codes, such as a plain sentence from the server, are shown as given under
            // the same title.
            default:
                MainActivity mainActivity2 = ErrorUtils.getMainActivity(this);
                Text textTitle2 = new Text("برداشت ممکن نیست");
                Text textMsg2 = new Text(msg);
                MainActivity.showExplainDialogDefault(mainActivity2, textTitle2, textMsg2);
                return;
        }
        MainActivity.showExplainDialogDefault(mainActivity, textTitle, textMsg);
    }

    @Override
    public void showTitledMessage(String secretKey, String msg) {
        String id;
        String type;
        Intrinsics.checkNotNullParameter(secretKey, "secretKey");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The selected item id serves as the index into itemIds, while the label is looked up by
        // selected position, so both must point at the same row.
        int spinnerId = (int) this.binding.spinnerCards.getSelectedItemId();
        String cardNumber = this.itemLabels.get(this.binding.spinnerCards.getSelectedItemPosition());
        String amount = ErrorUtils.getText(this.binding.edtAmount);
        Pattern compile = Pattern.compile(",");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        Intrinsics.checkNotNullParameter(amount, "input");
        // Strips every comma, so "1,250,000" becomes "1250000", the same cleaning onClick applies
        // before submitting.
        String amount2 = compile.matcher(amount).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(amount2, "nativePattern.matcher(in…).replaceAll(replacement)");
        if (Intrinsics.areEqual(msg, "withdraw_confirm_code_sent")) {
            id = this.itemIds.get(spinnerId);
            type = "sms";
        } else {
            if (!Intrinsics.areEqual(msg, "please_confirm")) {
                return;
            }
            id = this.itemIds.get(spinnerId);
            type = "please_confirm";
        }
        showSubmitCodeDialog(secretKey, type, cardNumber, amount2, id);
    }

    /** Starts the account's 2FA setup: the confirm of the "2FA is off" dialog (ResultObserver case 2), since rial withdraws need it. */
    public final void goToIdentity() {
        NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(this);
        navController.navigate(R.id.action_withdrawTmn_to_otpSetup, new Bundle(), null);
    }

    /** A confirmed withdraw (the code screen's success, SubmitCodeObserver): its id shown in the withdraw history. */
    @Override
    public void showError(String id) {
        showHistory(id);
    }

    /**
     * Opens the history screen on tab 1 with this id; the toolbar's history item navigates the
     * same way but passes a null id.
     */
    public void showHistory(String id) {
        NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(this);
        Bundle args = new Bundle();
        args.putInt("tabIndex", 1);
        args.putString("id", id);
        navController.navigate(R.id.action_withdrawTmn_to_history, args, null);
    }

    @Override
    public void dismiss() {
        ErrorUtils.getMainActivity(this).showLoading();
        WithdrawTmnViewModel model = getViewModel();
        // runBlocking holds the calling thread until the profile fetch completes, so the globals
        // below are read only after the refresh; the loading overlay covers that wait.
        ErrorUtils.runBlocking(new GetProfileBlockingContinuation(model, null));
        ErrorUtils.getMainActivity(this).hideLoading();
        if (Intrinsics.areEqual(G.baseCurrency, "PENDING")) {
            String selectedMarket = G.selectedMarket;
            WithdrawToAuthNavigationAction action = new WithdrawToAuthNavigationAction("COMPLETE", selectedMarket);
            // R.id.withdrawTmnFragment is passed along with the action as this screen's
            // destination id.
            ErrorUtils.navigate(androidx.navigation.fragment.FragmentKt.findNavController(this), R.id.withdrawTmnFragment, action);
        } else if (G.isLoading) {
            String selectedMarket2 = G.selectedMarket;
            WithdrawToAuthNavigationAction action2 = new WithdrawToAuthNavigationAction("PROFILE", selectedMarket2);
            ErrorUtils.navigate(androidx.navigation.fragment.FragmentKt.findNavController(this), R.id.withdrawTmnFragment, action2);
        } else {
            String selectedMarket3 = G.selectedMarket;
            WithdrawToAuthNavigationAction action3 = new WithdrawToAuthNavigationAction("MOBILE", selectedMarket3);
            ErrorUtils.navigate(androidx.navigation.fragment.FragmentKt.findNavController(this), R.id.withdrawTmnFragment, action3);
        }
    }

    @Override
    public void onClick(View v) {
        Integer id;
        if (v != null) {
            id = v.getId();
        } else {
            id = null;
        }
        if (id != null && id.intValue() == R.id.btnSubmit) {
            // The commas put in by afterTextChanged's formatting are stripped first; an empty
            // result, such as an empty field, returns without any message.
            String amount = ErrorUtils.getText(this.binding.edtAmount);
            Pattern compile = Pattern.compile(",");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            Intrinsics.checkNotNullParameter(amount, "input");
            String amount2 = compile.matcher(amount).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(amount2, "nativePattern.matcher(in…).replaceAll(replacement)");
            if (amount2.length() == 0) {
                return;
            }
            List<Card> value = getViewModel().cards.getValue();
            // A null or empty cards list means there is no account to withdraw to, so the user
            // gets a toast and nothing is sent.
            if (!(value != null && !value.isEmpty())) {
                ErrorUtils.showToast(this, "لطفا شماره شبا را انتخاب کنید");
                return;
            }
            // The loading overlay is shown here and is not hidden in this method.
            ErrorUtils.getMainActivity(this).showLoading();
            int index = (int) this.binding.spinnerCards.getSelectedItemId();
            WithdrawTmnViewModel model = getViewModel();
            String cardId = this.itemIds.get(index);
            // The withdraw runs in the view model's scope on the IO dispatcher with the shared
            // exception handler, so it keeps running if the view is destroyed; its outcome reaches
            // this fragment only through the live data observed in onViewCreated.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT, new TmnWithdrawCoroutine(model, amount2, cardId, null));
        } else if (id != null && id.intValue() == R.id.btnAll) {
            // Fills the field with the second value of the messages resource's Pair, or with null,
            // which shows as empty, when the resource or its data is missing. setText fires both
            // text watchers, so the value is reformatted and revalidated just like typed input.
            TextView textView = this.binding.edtAmount;
            Resource value2 = getViewModel().messages.getValue();
            String str = null;
            if (value2 != null) {
                Pair currencyAmount = (Pair) value2.data;
                if (currencyAmount != null) {
                    str = (String) currencyAmount.getSecond();
                }
            }
            textView.setText(str);
        } else if (id != null && id.intValue() == R.id.txtSchedule) {
            ErrorUtils.openUrl(this, "https://exchange.example/pricing");
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Integer valueOf;
        if (menuItem != null) {
            valueOf = Integer.valueOf(menuItem.getItemId());
        } else {
            valueOf = null;
        }
        if (valueOf != null && valueOf.intValue() == R.id.menu_history) {
            getViewModel().history = true;
            NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(this);
            Bundle args = new Bundle();
            args.putInt("tabIndex", 1);
            args.putString("id", null);
            navController.navigate(R.id.action_withdrawTmn_to_history, args, null);
            return true;
        } else if (valueOf == null || valueOf.intValue() != R.id.menu_help) {
            return false;
        } else {
            ErrorUtils.openUrl(this, "https://help.exchange.example/knowledgebase/video-guide-rial-withdraw-in-app/");
            return true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks up every view of the layout; the first one missing is reported below
        int missingId;
        bind:
        {
            missingId = R.id.appbar;
            if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar) == null) {
                break bind;
            }
            missingId = R.id.btnAddCard2;
            if ((Button) ViewBindings.findChildViewById(view, R.id.btnAddCard2) == null) {
                break bind;
            }
            missingId = R.id.btnAll;
            TextView btnAll = (TextView) ViewBindings.findChildViewById(view, R.id.btnAll);
            if (btnAll == null) {
                break bind;
            }
            missingId = R.id.btnSubmit;
            Button btnSubmit = (Button) ViewBindings.findChildViewById(view, R.id.btnSubmit);
            if (btnSubmit == null) {
                break bind;
            }
            missingId = R.id.coordinatorLayout;
            if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinatorLayout) == null) {
                break bind;
            }
            missingId = R.id.edtAmount;
            EditText edtAmount = (EditText) ViewBindings.findChildViewById(view, R.id.edtAmount);
            if (edtAmount == null) {
                break bind;
            }
            missingId = R.id.progressRemain;
            SpinKitView progressRemain = (SpinKitView) ViewBindings.findChildViewById(view, R.id.progressRemain);
            if (progressRemain == null) {
                break bind;
            }
            missingId = R.id.progressTransaction;
            SpinKitView progressTransaction = (SpinKitView) ViewBindings.findChildViewById(view, R.id.progressTransaction);
            if (progressTransaction == null) {
                break bind;
            }
            // The root view itself serves as the SwipeRefreshLayout; a layout with a different
            // root type throws ClassCastException here.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
            missingId = R.id.spinnerCards;
            Spinner spinnerCards = (Spinner) ViewBindings.findChildViewById(view, R.id.spinnerCards);
            if (spinnerCards == null) {
                break bind;
            }
            missingId = R.id.textView14;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView14) == null) {
                break bind;
            }
            missingId = R.id.textView8;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView8) == null) {
                break bind;
            }
            missingId = R.id.textView9;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView9) == null) {
                break bind;
            }
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                break bind;
            }
            missingId = R.id.txtAvailable;
            TextView txtAvailable = (TextView) ViewBindings.findChildViewById(view, R.id.txtAvailable);
            if (txtAvailable == null) {
                break bind;
            }
            missingId = R.id.txtRemain;
            TextView txtRemain = (TextView) ViewBindings.findChildViewById(view, R.id.txtRemain);
            if (txtRemain == null) {
                break bind;
            }
            missingId = R.id.txtSchedule;
            TextView txtSchedule = (TextView) ViewBindings.findChildViewById(view, R.id.txtSchedule);
            if (txtSchedule == null) {
                break bind;
            }
            missingId = R.id.txtTitle;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtTitle) == null) {
                break bind;
            }
            missingId = R.id.txtTransaction;
            TextView txtTransaction = (TextView) ViewBindings.findChildViewById(view, R.id.txtTransaction);
            if (txtTransaction == null) {
                break bind;
            }
            // The binding is assigned before any listener or observer is attached, because they
            // all read it.
            this.binding = new WithdrawTmnBinding(btnAll, btnSubmit, edtAmount, progressRemain, progressTransaction,
                    swipeRefresh, spinnerCards, toolbar, txtAvailable, txtRemain, txtSchedule, txtTransaction);
            ErrorUtils.getMainActivity(this).adjustSoftInputMode();
            this.binding.toolbar.setNavigationOnClickListener(new CancelClickListener(this, 4));
            this.binding.btnSubmit.setOnClickListener(this);
            this.binding.txtSchedule.setOnClickListener(this);
            this.binding.btnAll.setOnClickListener(this);
            this.binding.txtSchedule.setPaintFlags(this.binding.txtSchedule.getPaintFlags());
            this.binding.swipeRefresh.setOnRefreshListener(new FragmentActionHandler(this, 1));
            this.binding.toolbar.setOnMenuItemClickListener(this);
            EditText editText = this.binding.edtAmount;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.edtAmount");
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Restart the delayed validation on every edit
                    WithdrawTmnFragment fragment = WithdrawTmnFragment.this;
                    // The validator is created once and reused, so removeCallbacks below cancels
                    // the instance queued by the previous edit.
                    if (fragment.pendingRunnable == null) {
                        fragment.pendingRunnable = new WithdrawAmountValidator(fragment);
                    }
                    fragment.handler.removeCallbacks(fragment.pendingRunnable);
                    // Debounce: edits at 0, 400 and 900 ms leave a single run at 1900 ms, so only
                    // an edit followed by one second of quiet triggers validation.
                    fragment.handler.postDelayed(fragment.pendingRunnable, 1000L);
                    // txtTransaction and txtRemain are made visible on every edit, ahead of the
                    // delayed check.
                    ErrorUtils.showView(WithdrawTmnFragment.this.binding.txtTransaction);
                    ErrorUtils.showView(WithdrawTmnFragment.this.binding.txtRemain);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            // Cards are observed with WithdrawObserver case 0, and the same class with case 1
            // observes submitResult below.
            getViewModel().cards.observe(getViewLifecycleOwner(), new WithdrawObserver(this, 0));
            // Added after the debounce watcher, so on each edit the validator is rescheduled first
            // and the reformatting in afterTextChanged runs second.
            this.binding.edtAmount.addTextChangedListener(this);
            EditText editText2 = this.binding.edtAmount;
            DecimalInputFilter[] decimalInputFilterArr = new DecimalInputFilter[1];
            decimalInputFilterArr[0] = new DecimalInputFilter(Integer.MAX_VALUE);
            // setFilters replaces any input filters set in the layout with this single one.
            editText2.setFilters(decimalInputFilterArr);
            // Each observer is tied to getViewLifecycleOwner, so it stops at onDestroyView, and a
            // fresh set is registered when the view is recreated.
            getViewModel().codes.observe(getViewLifecycleOwner(), new ResultObserver2(this, 1));
            getViewModel().messages.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 2));
            getViewModel().loading.observe(getViewLifecycleOwner(), new ResultObserver(this, 2));
            getViewModel().submitResult.observe(getViewLifecycleOwner(), new WithdrawObserver(this, 1));
            return;
        }
        // Resolves the missing id to its full resource name, which takes the package:id/name form,
        // for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (String.valueOf(s).length() == 0) {
            return;
        }
        if (StringsKt.last(StringsKt.trim((CharSequence) String.valueOf(s)).toString()) == '.') {
            return;
        }
        if (!Intrinsics.areEqual(ErrorUtils.getText(this.binding.edtAmount), "")) {
            // This watcher is removed around setText, because setText calls afterTextChanged again
            // and would loop; the debounce watcher stays attached and fires once more.
            this.binding.edtAmount.removeTextChangedListener(this);
            EditText editText = this.binding.edtAmount;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.edtAmount");
            // The raw text is parsed as a BigDecimal; text that is not a plain number makes the
            // constructor throw NumberFormatException.
            BigDecimal amount = new BigDecimal(ErrorUtils.getRawText(editText));
            this.binding.edtAmount.setText(ErrorUtils.formatDecimal(amount));
            // Moves the cursor to the end of the formatted text, so typing continues after the
            // last digit.
            this.binding.edtAmount.setSelection(this.binding.edtAmount.length());
            this.binding.edtAmount.addTextChangedListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels a queued validation before the binding is cleared, so no validation is left
        // waiting on the main looper once binding is null.
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        super.onDestroyView();
        this.binding = null;
    }

    /** The KYC prompt's confirm, under the name the prompt's click group (ClickDispatcher4 case 3) calls: as dismiss(). */
    public final void onKycPromptConfirmed() {
        dismiss();
    }

    /** The confirm-code dialog, under the name WithdrawObserver gives showSubmitCodeDialog. */
    public final void showWithdrawConfirm(String title, String type, String cardNumber, String amount, String id) {
        showSubmitCodeDialog(title, type, cardNumber, amount, id);
    }

    /** The KYC prompt, under the name WithdrawObserver gives showKycDialog. */
    public final void showKycRequired() {
        showKycDialog();
    }
}
