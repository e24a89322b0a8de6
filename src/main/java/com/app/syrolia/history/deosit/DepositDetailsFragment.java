/*
 * Shows one deposit's details, taken from the Deposit in the navigation arguments: amount with
 * currency, status title and colour, date, transaction id and message. The constructor sets the
 * layout and a lazy reader for the arguments. onViewCreated binds every required view, throws at
 * the first one that is missing, and then fills them in. Tapping the transaction id copies it and
 * shows a toast. The binding exists only between onViewCreated and onDestroyView, and onClick
 * reads from the arguments rather than from the binding.
 */
package com.app.syrolia.history.deosit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Deposit;
import com.app.syrolia.deposite.DepositStatus;

import app.di.ErrorUtils;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import deposit.ui.DepositDetailsFragmentArgs;

import app.ui.binding.DepositDetailsBinding;

import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;
import app.ui.CancelClickListener;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * Only the transaction id view gets this fragment as its click listener, so onClick has just that
 * id to handle.
 */
public final class DepositDetailsFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView; each later use reads it again and asserts
     * that it is non-null.
     */
    public DepositDetailsBinding binding;
    /**
     * Decodes DepositDetailsFragmentArgs from the fragment's arguments on the first getValue;
     * onViewCreated and onClick both read the deposit from it.
     */
    public final NavArgsLazy navArgs;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onClick(View v) {
        // A null view gives a null id and the click is ignored, so one null check covers both
        // cases.
        Integer id = v != null ? v.getId() : null;
        if (id != null) {
            int it = id.intValue();
            if (it == R.id.txtTxid) {
                // Copies the transaction id of the deposit from the navigation arguments, then
                // confirms with a toast that uses the information_copy string.
                ErrorUtils.copyText(this, ((DepositDetailsFragmentArgs)(this.navArgs.getValue())).deposit.getTxid());
                ErrorUtils.showToast(this, this.getString(R.string.information_copy));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Nothing is filled in unless all eleven ids below resolve.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        TextView titleTxtView;
        TextView feeView;
        TextView timeView;
        TextView infoView;
        Toolbar toolbar;
        TextView dateTxtView;
        TextView stateTxtView;
        TextView transactionTxtView;
        DepositDetailsBinding detailsBinding;
        String resourceName;
        // The first four text views are looked up only to check that they exist and are not passed
        // to the binding. A failed lookup anywhere in the chain goes to the matching throw further
        // down.
        titleTxtView = (TextView)ViewBindings.findChildViewById(view, R.id.textView10);
        if (titleTxtView != null) {
            feeView = (TextView)ViewBindings.findChildViewById(view, R.id.textView38);
            if (feeView != null) {
                timeView = (TextView)ViewBindings.findChildViewById(view, R.id.textView42);
                if (timeView != null) {
                    infoView = (TextView)ViewBindings.findChildViewById(view, R.id.textView43);
                    if (infoView != null) {
                        toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            dateTxtView = (TextView)ViewBindings.findChildViewById(view, R.id.txtAmount);
                            if (dateTxtView != null) {
                                stateTxtView = (TextView)ViewBindings.findChildViewById(view, R.id.txtDate);
                                if (stateTxtView != null) {
                                    transactionTxtView = (TextView)ViewBindings.findChildViewById(view, R.id.txtDepositMessage);
                                    if (transactionTxtView != null) {
                                        TextView statusTxtView = (TextView)ViewBindings.findChildViewById(view, R.id.txtStatus);
                                        if (statusTxtView != null) {
                                            TextView statusTxt2View = (TextView)ViewBindings.findChildViewById(view, R.id.txtStatus2);
                                            if (statusTxt2View != null) {
                                                TextView txtHashView = (TextView)ViewBindings.findChildViewById(view, R.id.txtTxid);
                                                if (txtHashView != null) {
                                                    // The binding takes the root as a CoordinatorLayout,
                                                    // so this cast throws if the layout's root is any
                                                    // other type.
                                                    detailsBinding = new DepositDetailsBinding((CoordinatorLayout)view, toolbar, dateTxtView, stateTxtView, transactionTxtView, statusTxtView, statusTxt2View, txtHashView);
                                                    this.binding = detailsBinding;
                                                    // Taps on the toolbar's navigation button go to
                                                    // CancelClickListener, created with this fragment.
                                                    toolbar.setNavigationOnClickListener(new CancelClickListener(this, 14));
                                                    Deposit deposit = ((DepositDetailsFragmentArgs) (this.navArgs.getValue())).deposit;
                                                    // Each step reads this.binding again and asserts
                                                    // that it is non-null; it was assigned just above,
                                                    // so in this method the checks always pass.
                                                    detailsBinding = this.binding;
                                                    Intrinsics.checkNotNull(detailsBinding);
                                                    // The amount is parsed into a BigDecimal before
                                                    // formatting, and the text is the amount, a space,
                                                    // then the currency code.
                                                    String amountText = ErrorUtils.formatAmount(new BigDecimal(deposit.getAmount()));
                                                    detailsBinding.txtAmount.setText(amountText + " " + ErrorUtils.currencyCode(deposit.getCurrency()));
                                                    detailsBinding = this.binding;
                                                    Intrinsics.checkNotNull(detailsBinding);
                                                    CharSequence amountChars = detailsBinding.txtAmount.getText();
                                                    Intrinsics.checkNotNullExpressionValue(amountChars, "binding.txtAmount.text");
                                                    // Searches the text read back from the view for the
                                                    // currency symbol, from index 0 and case-sensitive.
                                                    // For example, with the text '12.5 ABC' and the
                                                    // symbol 'ABC', start is 5 and end is 8.
                                                    int start = StringsKt.indexOf(amountChars, ErrorUtils.currencySymbol(deposit.getCurrency()), 0, false);
                                                    detailsBinding = this.binding;
                                                    Intrinsics.checkNotNull(detailsBinding);
                                                    int end = detailsBinding.txtAmount.getText().length();
                                                    detailsBinding = this.binding;
                                                    Intrinsics.checkNotNull(detailsBinding);
                                                    TextView amountView = detailsBinding.txtAmount;
                                                    Intrinsics.checkNotNullExpressionValue(amountView, "binding.txtAmount");
                                                    // Draws the characters from start to end at half
                                                    // size and leaves the amount digits at full size.
                                                    ErrorUtils.applyRelativeSize(amountView, 0.5F, start, end);

                                                    detailsBinding = this.binding;
                                                    Intrinsics.checkNotNull(detailsBinding);
                                                    TextView statusView = detailsBinding.txtStatus;
                                                    // The status title and colour both come from the
                                                    // DepositStatus lookup, keyed on the raw status
                                                    // value. colorOf gives a colour resource id, which
                                                    // is resolved against the root view's context below.
                                                    DepositStatus.Lookup statusLookup = DepositStatus.Companion;
                                                    statusView.setText(statusLookup.titleOf(deposit.getStatus()));
                                                    int colorRes = statusLookup.colorOf(deposit.getStatus());
                                                    detailsBinding = this.binding;
                                                    Intrinsics.checkNotNull(detailsBinding);
                                                    TextView statusColorView = detailsBinding.txtStatus;
                                                    detailsBinding = this.binding;
                                                    Intrinsics.checkNotNull(detailsBinding);
                                                    Context context = detailsBinding.getRoot().getContext();
                                                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                                                    statusColorView.setTextColor(ContextCompat.getColor(context, colorRes));
                                                    detailsBinding = this.binding;
                                                    Intrinsics.checkNotNull(detailsBinding);
                                                    TextView messageView = detailsBinding.txtDepositMessage;
                                                    Intrinsics.checkNotNullExpressionValue(messageView, "binding.txtDepositMessage");
                                                    // 8 and 0 are View.GONE and View.VISIBLE, so the
                                                    // message row appears only when the status equals
                                                    // DONE's value, whether or not there is a comment.
                                                    byte visibility;
                                                    if (!Intrinsics.areEqual(deposit.getStatus(), DepositStatus.DONE.getValue())) {
                                                        visibility = 8;
                                                    } else {
                                                        visibility = 0;
                                                    }

                                                    messageView.setVisibility(visibility);
                                                    detailsBinding = this.binding;
                                                    Intrinsics.checkNotNull(detailsBinding);
                                                    // The third slot is the end drawable, so a DONE
                                                    // status gets a check icon after its text; 0 removes
                                                    // the drawable for every other status.
                                                    detailsBinding.txtStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, Intrinsics.areEqual(deposit.getStatus(), DepositStatus.DONE.getValue()) ? R.drawable.ic_check_circle_small : 0, 0);
                                                    detailsBinding = this.binding;
                                                    Intrinsics.checkNotNull(detailsBinding);
                                                    // The second status view repeats the title but gets
                                                    // neither the colour nor the icon.
                                                    detailsBinding.txtStatus2.setText(statusLookup.titleOf(deposit.getStatus()));
                                                    detailsBinding = this.binding;
                                                    Intrinsics.checkNotNull(detailsBinding);
                                                    // The deposit's ts value and this pattern string are
                                                    // passed unchanged to ErrorUtils.formatDate.
                                                    detailsBinding.txtDate.setText(ErrorUtils.formatDate(deposit.getTs(), "Y/m/d - H:i:s"));
                                                    detailsBinding = this.binding;
                                                    Intrinsics.checkNotNull(detailsBinding);
                                                    detailsBinding.txtTxid.setText(deposit.getTxid());
                                                    // A null or empty comment leaves the message view
                                                    // with the layout's own text, so a DONE deposit with
                                                    // no comment still shows that text.
                                                    String comment = deposit.getComment();
                                                    if (!(comment == null || comment.length() == 0)) {
                                                        detailsBinding = this.binding;
                                                        Intrinsics.checkNotNull(detailsBinding);
                                                        detailsBinding.txtDepositMessage.setText(deposit.getComment());
                                                    }

                                                    detailsBinding = this.binding;
                                                    Intrinsics.checkNotNull(detailsBinding);
                                                    // Makes this fragment the listener, so a tap on the
                                                    // transaction id reaches onClick.
                                                    detailsBinding.txtTxid.setOnClickListener(this);
                                                    return;
                                                }

                                                // Each fallback throws a NullPointerException with
                                                // the resource name of the view that was not found.
                                                // The lookups run in a fixed order, so only the
                                                // first missing view is reported.
                                                resourceName = view.getResources().getResourceName(R.id.txtTxid);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                            }

                                            resourceName = view.getResources().getResourceName(R.id.txtStatus2);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }

                                        resourceName = view.getResources().getResourceName(R.id.txtStatus);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }

                                    resourceName = view.getResources().getResourceName(R.id.txtDepositMessage);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }

                                resourceName = view.getResources().getResourceName(R.id.txtDate);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }

                            resourceName = view.getResources().getResourceName(R.id.txtAmount);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }

                        resourceName = view.getResources().getResourceName(R.id.toolbar);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }

                    resourceName = view.getResources().getResourceName(R.id.textView43);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }

                resourceName = view.getResources().getResourceName(R.id.textView42);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            resourceName = view.getResources().getResourceName(R.id.textView38);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        resourceName = view.getResources().getResourceName(R.id.textView10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here; any later use fails
        // the non-null checks.
        this.binding = null;
    }

    public DepositDetailsFragment() {
        // Passing the layout id to the Fragment constructor makes the base class inflate
        // fragment_deposit_details, which is the view that onViewCreated receives.
        super(R.layout.fragment_deposit_details);
        // The args class is resolved by its Kotlin class reference and read through
        // ArgumentsProvider, so a fragment without arguments fails on first access rather than at
        // construction.
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DepositDetailsFragmentArgs.class), (Function0)(new ArgumentsProvider((Fragment)this)));
    }
}
