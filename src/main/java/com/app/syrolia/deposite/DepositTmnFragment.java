/*
 * Toman deposit screen: the user types an amount, watches the shaparak fee and the received amount
 * update while typing, picks a card and submits. onViewCreated reads the Network from the
 * navigation args, checks that every layout view exists, binds the layout, and wires listeners and
 * view model observers. The KYC state decides whether the submit controls or the authentication
 * hint is shown. afterTextChanged recomputes the fee from the Network's rate, minimum and maximum,
 * while onClick validates the input and launches AddTmnDepositJob. The binding is valid only
 * between onViewCreated and onDestroyView.
 */
package com.app.syrolia.deposite;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import app.deposit.tasks.ActionDepositTmnFragmentToAuthNavigation;
import app.deposit.tasks.AddTmnDepositJob;
import app.deposit.tasks.DepositTmnFragmentArgs;
import app.deposit.tasks.HiltDepositTmnFragment;
import app.deposit.tasks.ProfileFetchJob;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;
import com.app.syrolia.bank.AddBankParcelable;
import com.app.syrolia.util.G;
import com.google.android.material.appbar.AppBarLayout;

import app.otp.AddBankDialogFragment;

import com.app.syrolia.databinding.FragmentDepositTmnBinding;

import app.kyc.dialog.ClickHandler;
import app.kyc.dialog.InfoSheetDialog;
import app.kyc.dialog.KycPromptSheet;


import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import refresh.SwipeRefreshListener;

import app.ui.ObserverDispatcher;
import app.ui.ObserverDispatcher2;

import app.di.DecimalInputFilter;
import app.di.ErrorUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DepositTmnFragment extends HiltDepositTmnFragment implements
        View.OnClickListener, TextWatcher, Toolbar.OnMenuItemClickListener {

    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Holds the view model until it is first used; read it through getViewModel().
     */
    public final ViewModelLazy viewModel;
    public FragmentDepositTmnBinding binding;
    /**
     * Set from the navigation args in onViewCreated and null before that, so fee logic and the
     * fee-description click must not run earlier.
     */
    public Network network;
    public final NavArgsLazy navArgs;
    /**
     * Starts as a one-element list holding an empty string, so it is not empty before any card
     * list arrives; onClick indexes it with the spinner's selected item id.
     */
    public List<String> cards = CollectionsKt.listOf("");

    public DepositTmnFragment() {
        super(R.layout.fragment_deposit_tmn);
        // One lazy owner, the fragment itself through FragmentProvider, feeds the store, the
        // creation extras and the factory, so the view model is scoped to this fragment.
        Lazy lazy = LazyKt.lazy(new ViewModelOwnerProvider(new FragmentProvider(this)));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DepositTmnViewModel.class),
                new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy),
                new ViewModelFactoryProvider(this, lazy));
        // The arguments are parsed into DepositTmnFragmentArgs on the first getValue call, which
        // happens in onViewCreated.
        navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DepositTmnFragmentArgs.class), new ArgumentsProvider(this));
    }

    /**
     * The dialog gets this fragment as its target with request code 1, and an AddBankParcelable of
     * "card" under the "item" key; requireFragmentManager throws if the fragment is not attached.
     */
    public static void showAddBankDialog(DepositTmnFragment fragment) {
        AddBankDialogFragment diplogFragment = new AddBankDialogFragment();
        diplogFragment.setTargetFragment(fragment, 1);
        Bundle args = new Bundle();
        args.putParcelable("item", new AddBankParcelable("card"));
        diplogFragment.setArguments(args);
        diplogFragment.show(fragment.requireFragmentManager(), "addbank");
    }

    public final Network getNetwork() {
        return this.network;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onClick(View view) {
        Integer num = null;
        if (view != null) num = view.getId();
        if (num == null || num != R.id.btnSubmit) {
            if (num == null || num != R.id.btnOpenAuthPage) {
                // A null view, or a click from any id other than the three handled ones, is
                // ignored.
                if (num == null || num != R.id.shaparakFeeTitle) return;
                String feeDescription = getNetwork().getFeeDescription();
                // The fee explainer sheet opens only when the Network carries a non-empty fee
                // description, which is passed under the "TEXT" key.
                if (feeDescription != null && feeDescription.length() != 0) {
                    Text text = new Text(getNetwork().getFeeDescription());
                    FragmentActivity activity = ErrorUtils.asActivity(this);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TEXT", text);
                    InfoSheetDialog infoSheet = new InfoSheetDialog();
                    infoSheet.setArguments(bundle);
                    infoSheet.show(activity.getSupportFragmentManager(), "ShaparakFee");
                }
                return;
            }
            navigateNext();
            return;
        }
        // Thousands separators are stripped before parsing, so "12,500" becomes "12500" and passes
        // the 1,000 minimum.
        String input = ErrorUtils.textOf(binding.edtAmount);
        Pattern pattern = Pattern.compile(",");
        String amount = pattern.matcher(input).replaceAll("");
        // The selected item id is used as an index into cards, so the spinner and the list must
        // stay in the same order.
        int selectedCard = (int) binding.spinnerCards.getSelectedItemId();
        String message;
        // The checks run in order and only the first failure is shown, through
        // ErrorUtils.showMessage at the end: empty amount, then an amount below 1000, then no
        // cards.
        if ((amount.length() == 0)) {
            message = "\u0645\u0642\u062f\u0627\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
        } else {
            // The comparison is done on a float, so a value such as 999.5 still fails the minimum.
            if (Float.parseFloat(amount) < (float) 1000) {
                message = "حداقل مبلغ واریز 1,000 تومان است";
            } else if (this.cards.isEmpty()) {
                message = "\u06a9\u0627\u0631\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f";
            } else {
                ErrorUtils.asActivity(this).hideKeyboard();
                DepositTmnViewModel viewModel = getViewModel();
                String fromCard = this.cards.get(selectedCard);
                // The deposit runs on the IO dispatcher inside the view model's scope, so it is
                // tied to the view model rather than to this view. It gets the comma-free amount
                // and the chosen card string.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> new AddTmnDepositJob(viewModel, amount, fromCard).invoke(continuation));
                return;
            }
        }
        ErrorUtils.showMessage(this, message);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Integer num = null;
        if (menuItem != null) num = menuItem.getItemId();
        // History and help return true to mark the click as consumed; any other item returns
        // false.
        if (num == null || num != R.id.menu_history) {
            if (num == null || num != R.id.menu_help) {
                return false;
            }
            ErrorUtils.openUrl(this, "https://help.example/knowledgebase/video-guide-rial-deposit/");
            return true;
        }
        // The view model's isReady flag is set before leaving, and history opens on tab 0 with a
        // null id in the bundle.
        getViewModel().isReady = true;
        NavController navController = NavHostFragment.findNavController(this);

        Bundle arguments = new Bundle();
        arguments.putInt("tabIndex", 0);
        arguments.putString("id", null);
        navController.navigate(R.id.action_depositTmn_to_history, arguments, null);
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The Network is read here, before any listener is attached, because afterTextChanged and
        // the fee-title click read it through getNetwork().
        network = ((DepositTmnFragmentArgs) navArgs.getValue()).network;

        // Every view of the layout must be present, the first missing one is reported.
        LinearLayout authHint = (LinearLayout) ViewBindings.findChildViewById(view, R.id.AuthHint);
        if (authHint == null) throw missingView(view, R.id.AuthHint);
        TextView amountReceive = (TextView) ViewBindings.findChildViewById(view, R.id.amountReceive);
        if (amountReceive == null) throw missingView(view, R.id.amountReceive);
        TextView amountReceiveTitle = (TextView) ViewBindings.findChildViewById(view, R.id.amountReceiveTitle);
        if (amountReceiveTitle == null) throw missingView(view, R.id.amountReceiveTitle);
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar) == null) throw missingView(view, R.id.appbar);
        ConstraintLayout authContain = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.authContain);
        if (authContain == null) throw missingView(view, R.id.authContain);
        if ((Button) ViewBindings.findChildViewById(view, R.id.btnAddCard2) == null) throw missingView(view, R.id.btnAddCard2);
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.btnHistory) == null) throw missingView(view, R.id.btnHistory);
        TextView btnOpenAuthPage = (TextView) ViewBindings.findChildViewById(view, R.id.btnOpenAuthPage);
        if (btnOpenAuthPage == null) throw missingView(view, R.id.btnOpenAuthPage);
        Button btnSubmit = (Button) ViewBindings.findChildViewById(view, R.id.btnSubmit);
        if (btnSubmit == null) throw missingView(view, R.id.btnSubmit);
        if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinatorLayout) == null) {
            throw missingView(view, R.id.coordinatorLayout);
        }
        EditText edtAmount = (EditText) ViewBindings.findChildViewById(view, R.id.edtAmount);
        if (edtAmount == null) throw missingView(view, R.id.edtAmount);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
        if (refreshLayout == null) throw missingView(view, R.id.refreshLayout);
        ConstraintLayout shaparakContain = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.shaparakContain);
        if (shaparakContain == null) throw missingView(view, R.id.shaparakContain);
        TextView shaparakFee = (TextView) ViewBindings.findChildViewById(view, R.id.shaparakFee);
        if (shaparakFee == null) throw missingView(view, R.id.shaparakFee);
        TextView shaparakFeeTitle = (TextView) ViewBindings.findChildViewById(view, R.id.shaparakFeeTitle);
        if (shaparakFeeTitle == null) throw missingView(view, R.id.shaparakFeeTitle);
        Spinner spinnerCards = (Spinner) ViewBindings.findChildViewById(view, R.id.spinnerCards);
        if (spinnerCards == null) throw missingView(view, R.id.spinnerCards);
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView18) == null) throw missingView(view, R.id.textView18);
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView35) == null) throw missingView(view, R.id.textView35);
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView8) == null) throw missingView(view, R.id.textView8);
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView9) == null) throw missingView(view, R.id.textView9);
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) throw missingView(view, R.id.toolbar);
        if ((TextView) ViewBindings.findChildViewById(view, R.id.txtTitle) == null) throw missingView(view, R.id.txtTitle);
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.warning) == null) throw missingView(view, R.id.warning);
        if ((TextView) ViewBindings.findChildViewById(view, R.id.warningMsg) == null) throw missingView(view, R.id.warningMsg);
        // The root itself must be a CoordinatorLayout, or this cast throws ClassCastException.
        CoordinatorLayout root = (CoordinatorLayout) view;

        // The lookups above only validate the layout; the code below uses views through the
        // binding.
        binding = FragmentDepositTmnBinding.bind(root);

        // Caps the amount field at 17 characters, the same limit afterTextChanged applies.
        ErrorUtils.setMaxLength(edtAmount, 17);

        // When G.kycState is "NOT_VERIFIED", the KYC prompt opens with this fragment as target
        // (request code 1), and the auth hint replaces the submit button, the fee and the received
        // amount. Any other state shows the fee section and the submit button.
        if (Objects.equals(G.kycState, "NOT_VERIFIED")) {
            KycPromptSheet bottomSheet = new KycPromptSheet();
            bottomSheet.setTargetFragment(DepositTmnFragment.this, 1);
            bottomSheet.setArguments(new Bundle());
            bottomSheet.show(requireFragmentManager(), "NeedToKyc");
            ErrorUtils.show(binding.authContain);
            ErrorUtils.hide(binding.shaparakContain);
            ErrorUtils.show(binding.authHint);
            ErrorUtils.hide(binding.btnSubmit);
            ErrorUtils.hide(binding.shaparakFee);
            ErrorUtils.hide(binding.shaparakFeeTitle);
            ErrorUtils.hide(binding.amountReceive);
            ErrorUtils.hide(binding.amountReceiveTitle);
        } else {
            ErrorUtils.hide(binding.authHint);
            ErrorUtils.hide(binding.authContain);
            ErrorUtils.show(binding.shaparakContain);
            ErrorUtils.show(binding.btnSubmit);
        }

        binding.toolbar.setNavigationOnClickListener(new ClickHandler(DepositTmnFragment.this, 8));
        binding.btnSubmit.setOnClickListener(DepositTmnFragment.this);
        binding.btnOpenAuthPage.setOnClickListener(DepositTmnFragment.this);
        binding.shaparakFeeTitle.setOnClickListener(DepositTmnFragment.this);

        // Both observers are tied to the view lifecycle owner, so they stop before onDestroyView
        // clears the binding.
        this.getViewModel().bankNameState.observe(this.getViewLifecycleOwner(), new ObserverDispatcher2(this, 9));
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshListener(this, 6));
        this.getViewModel().cards.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 11));
        binding.edtAmount.addTextChangedListener(this);
        // setFilters replaces the field's whole filter array with a DecimalInputFilter built with
        // Integer.MAX_VALUE.
        binding.edtAmount.setFilters(new InputFilter[]{new DecimalInputFilter(Integer.MAX_VALUE)});
    }

    /**
     * Builds the exception for an absent required view, naming it by its resource name rather than
     * its raw id.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // An empty field resets both the fee label and the received label to zero.
        if (String.valueOf(editable).length() == 0) {
            binding.shaparakFee.setText("0 تومان ");
            binding.amountReceive.setText("0 تومان ");
            return;
        }
        String amount = String.valueOf(editable);
        // Only the first 17 characters are used, matching the field's length limit.
        if (String.valueOf(editable).length() > 17) {
            amount = amount.substring(0, 17);
        }
        // A trailing '.' means the user is partway through a decimal, so nothing is recalculated
        // or reformatted until more is typed, and the point stays in the field.
        char decimalSeparator = StringsKt.last(StringsKt.trim((CharSequence) amount).toString());
        BigInteger shaparakFee = BigInteger.valueOf(0L);
        if (decimalSeparator == '.') {
            return;
        }
        if (!amount.equals("")) {
            // The listener is removed before the field is rewritten below, because setText would
            // call afterTextChanged again and recurse. It is added back at the end.
            binding.edtAmount.removeTextChangedListener(this);
            String src = amount;
            BigDecimal amt = new BigDecimal(ErrorUtils.toPlainNumber(src));
            String feeRate = this.getNetwork().getFeeRate();
            if (feeRate != null && feeRate.length() != 0) {
                // The fee is computed in float and truncated to a long. With a rate of "1", an
                // amount of 5000 gives 1 * 5000 / 100 = 50, and 1999 gives 19 rather than 19.99.
                float fee = Float.parseFloat(ErrorUtils.toPlainNumber(src));
                shaparakFee = BigInteger.valueOf(
                        (long) (Float.parseFloat(this.getNetwork().getFeeRate()) * fee / 100));
                String feeMin = this.getNetwork().getFeeMin();
                // A non-blank minimum raises a smaller fee: with feeMin "100", the fee of 50
                // becomes 100.
                if (feeMin != null && feeMin.length() != 0 &&
                        (shaparakFee.compareTo(BigInteger.valueOf(Long
                                .parseLong(this.getNetwork().getFeeMin()))) < 0)) {
                    shaparakFee = BigInteger.valueOf(Long.parseLong(this.getNetwork().getFeeMin()));
                }
                String feeMax = this.getNetwork().getFeeMax();
                // A non-blank maximum caps the fee the same way. Without a rate, the fee stays 0
                // and neither bound applies.
                if (feeMax != null && feeMax.length() != 0 &&
                        (shaparakFee.compareTo(BigInteger.valueOf(Long
                                .parseLong(this.getNetwork().getFeeMax()))) > 0)) {
                    shaparakFee = BigInteger.valueOf(Long.parseLong(this.getNetwork().getFeeMax()));
                }
            }
            // The received amount is the amount minus the fee, computed exactly in BigInteger:
            // 5000 - 100 = 4900.
            BigInteger amountReceiveInteger = new BigInteger(ErrorUtils.toPlainNumber(src));
            amountReceiveInteger = amountReceiveInteger.subtract(shaparakFee);
            // When the fee exceeds the amount, for example 80 with a fee of 100, the received
            // label shows 0 while the fee is still shown in full.
            if (amountReceiveInteger.compareTo(BigInteger.valueOf(0L)) < 0) {
                TextView textView = binding.shaparakFee;
                String measurementUnit = shaparakFee.toString();
                textView.setText(ErrorUtils.formatAmount(new BigDecimal(measurementUnit)) + " تومان ");
                binding.amountReceive.setText("0 تومان ");
            } else {
                TextView textView = binding.shaparakFee;
                String measurementUnit = shaparakFee.toString();
                textView.setText(ErrorUtils.formatAmount(new BigDecimal(measurementUnit)) + " تومان ");
                textView = binding.amountReceive;
                String b = amountReceiveInteger.toString();
                textView.setText(ErrorUtils.formatAmount(new BigDecimal(b)) + " تومان ");
            }
            // The field is rewritten in formatted form and the cursor placed at the end, so typing
            // continues after the last digit.
            binding.edtAmount.setText(ErrorUtils.formatAmount(amt));
            binding.edtAmount.setSelection(binding.edtAmount.length());
            binding.edtAmount.addTextChangedListener(this);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this the binding is null, so any callback that reaches it would fail; the
        // observers above stop with the view lifecycle first.
        binding = null;
    }

    public final DepositTmnViewModel getViewModel() {
        // The view model is created on first access from the store and factory wired in the
        // constructor, then reused.
        return (DepositTmnViewModel) viewModel.getValue();
    }

    public final void navigateNext() {
        // The keyboard is hidden first, then the calling thread blocks until ProfileFetchJob
        // finishes, so the route below is chosen only after the fetch completes.
        ErrorUtils.asActivity(this).hideKeyboard();
        DepositTmnViewModel viewModel = getViewModel();

        // Fetches the profile synchronously before choosing the auth step.
        ErrorUtils.runBlocking((scope, continuation) -> new ProfileFetchJob(viewModel).invoke(continuation));
        // Progress is shown after the fetch returns, just before navigating.
        ErrorUtils.asActivity(this).showProgress();
        // The route name depends on shared state in G, checked in this order: a baseCurrency of
        // "PENDING" sends "COMPLETE", otherwise isLoading sends "PROFILE", and anything else sends
        // "MOBILE". Each action carries G.selectedMarket.
        if (Objects.equals(G.baseCurrency, "PENDING")) {
            ActionDepositTmnFragmentToAuthNavigation action =
                    new ActionDepositTmnFragmentToAuthNavigation("COMPLETE", G.selectedMarket);
            // navigateSafe gets this screen's destination id together with the action, and the
            // same call is used in all three branches.
            ErrorUtils.navigateSafe(NavHostFragment.findNavController(this), R.id.depositTmnFragment, action);
        } else {
            if (G.isLoading) {
                ActionDepositTmnFragmentToAuthNavigation action2 =
                        new ActionDepositTmnFragmentToAuthNavigation("PROFILE", G.selectedMarket);
                ErrorUtils.navigateSafe(NavHostFragment.findNavController(this), R.id.depositTmnFragment, action2);
            } else {
                ActionDepositTmnFragmentToAuthNavigation action3 =
                        new ActionDepositTmnFragmentToAuthNavigation("MOBILE", G.selectedMarket);
                ErrorUtils.navigateSafe(NavHostFragment.findNavController(this), R.id.depositTmnFragment, action3);
            }
        }
    }

    /** The KYC prompt's confirm (ClickDispatcher4 case 3): on to the authentication step, as navigateNext. */
    public final void onKycPromptConfirmed() {
        navigateNext();
    }
}
