/*
 * Holds a DepositStartFragment as a no-argument Kotlin callback. When invoked, it navigates
 * through that fragment's NavController by the global action to the wizard destination, which
 * carries no arguments.
 */
package com.app.syrolia.deposite;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import com.app.syrolia.R;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.ActionOnlyNavDirections;

public final class NavigateToWizardAction extends Lambda implements Function0 {
    public final DepositStartFragment fragment;

    @Override
    public final Object invoke() {
        DepositStartFragment fragment = this.fragment;
        int flag = DepositStartFragment.DEFAULT_FLAG;
        // A null fragment fails here with NullPointerException, before the NavController lookup.
        Objects.requireNonNull(fragment);
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_global_wizardFragment);
        NavHostFragment.findNavController(fragment).navigate(directions);
        return Unit.INSTANCE;
    }

    public NavigateToWizardAction(DepositStartFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
