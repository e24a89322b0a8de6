/*
 * Checks the amount typed in WithdrawTmnFragment against the available balance and the view
 * model's minimum, then updates the withdraw button and the amount field's error. The balance is
 * the second value of the Pair held in the view model's messages Resource, and while it is absent
 * or empty nothing changes. Once the balance is known, the button is enabled only for a non-empty
 * amount between the minimum and the balance, both inclusive. Any amount at or above the minimum
 * also shows the fee and total layouts and requests the withdraw transaction for that amount.
 */
package com.app.syrolia;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import api.Resource;

import kotlin.jvm.internal.Intrinsics;

import app.di.ErrorUtils;

import kotlin.Pair;

import kotlinx.coroutines.Dispatchers;

import app.ui.binding.WithdrawTmnBinding;

import java.math.BigDecimal;
import java.util.Objects;


import app.ui.GetWithdrawTransactionContinuationKt;

public final class WithdrawAmountValidator implements Runnable {

    /**
     * The fragment's binding and view model are read on every run, so its binding must be non-null
     * whenever run is called.
     */
    public final WithdrawTmnFragment fragment;

    public WithdrawAmountValidator(WithdrawTmnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        WithdrawTmnBinding currentBinding = WithdrawAmountValidator.this.fragment.binding;
        Intrinsics.checkNotNull(currentBinding);
        EditText edtAmount = currentBinding.edtAmount;
        Intrinsics.checkNotNullExpressionValue(edtAmount, "binding.edtAmount");
        // The raw text is later parsed both as BigDecimal and as double, so a non-empty value that
        // is not numeric throws NumberFormatException.
        String amount = ErrorUtils.getRawText(edtAmount);
        Resource resource = WithdrawAmountValidator.this.fragment.getViewModel().messages.getValue();
        Pair data;
        String balance;
        if (resource != null && (data = (Pair) resource.data) != null) {
            balance = (String) data.getSecond();
        } else {
            balance = null;
        }

        // Nothing to validate until the available balance is known
        if (balance == null || balance.length() == 0) {
            return;
        }

        currentBinding = WithdrawAmountValidator.this.fragment.binding;
        Intrinsics.checkNotNull(currentBinding);
        View btnWithdraw = currentBinding.btnWithdraw;
        boolean enabled;
        if (amount.length() > 0) {
            BigDecimal requested = new BigDecimal(amount);
            resource = WithdrawAmountValidator.this.fragment.getViewModel().messages.getValue();
            if (resource != null && (data = (Pair) resource.data) != null) {
                balance = (String) data.getSecond();
            } else {
                balance = null;
            }

            // Example: with balance 500000 and minimum 10000, an amount of 500000 enables the
            // button, while 500001 (over the balance) and 9999 (under the minimum) leave it
            // disabled.
            if (requested.compareTo(new BigDecimal(balance)) <= 0) {
                BigDecimal requestedAgain = new BigDecimal(amount);
                double minAmount = WithdrawAmountValidator.this.fragment.getViewModel().minAmount;
                // new BigDecimal(double) keeps the exact binary value of minAmount, so the
                // comparison is made against that exact value.
                if (requestedAgain.compareTo(new BigDecimal(minAmount)) >= 0) {
                    enabled = true;
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }

        btnWithdraw.setEnabled(enabled);
        // An empty amount leaves only the disabled button, and the field's error and the fee
        // layouts stay as they were.
        if (amount.length() == 0) {
            return;
        }

        // Example: with minimum 10000, an amount of 20000 goes on to the balance check and the fee
        // request, while 5000 gets the minimum message built in the else branch.
        if (Double.parseDouble(amount) >= WithdrawAmountValidator.this.fragment.getViewModel().minAmount) {
            BigDecimal requested = new BigDecimal(amount);
            resource = WithdrawAmountValidator.this.fragment.getViewModel().messages.getValue();
            if (resource != null && (data = (Pair) resource.data) != null) {
                balance = (String) data.getSecond();
            } else {
                balance = null;
            }

            // Above the balance the field shows an error, but the fee and total layouts still
            // appear and the transaction request is still made; at or below the balance the error
            // is cleared.
            if (requested.compareTo(new BigDecimal(balance)) > 0) {
                currentBinding = WithdrawAmountValidator.this.fragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                currentBinding.edtAmount.setError("موجودی کافی نیست.");
            } else {
                currentBinding = WithdrawAmountValidator.this.fragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                currentBinding.edtAmount.setError(null);
            }

            currentBinding = WithdrawAmountValidator.this.fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            ErrorUtils.show(currentBinding.layoutFee);
            currentBinding = WithdrawAmountValidator.this.fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            ErrorUtils.show(currentBinding.layoutTotal);
            WithdrawTmnViewModel viewModel = WithdrawAmountValidator.this.fragment.getViewModel();
            Objects.requireNonNull(viewModel);
            GetWithdrawTransactionContinuationKt.getWithdrawTransaction(viewModel, amount);
        } else {
            currentBinding = WithdrawAmountValidator.this.fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            TextView amountView = currentBinding.edtAmount;
            // The message joins a fixed prefix, minAmount formatted by ErrorUtils.formatAmount,
            // and a fixed suffix.
            StringBuilder message = new StringBuilder("حداقل مقدار برداشت: ");
            double minAmount = WithdrawAmountValidator.this.fragment.getViewModel().minAmount;
            amountView.setError(message.append(ErrorUtils.formatAmount(new BigDecimal(minAmount))).append(" تومان").toString());
        }

    }
}
