/*
 * Wraps a DepositStartFragment as a no-argument Kotlin callback. When invoked, it calls
 * navigateToNetworkStep on that fragment and returns Unit, so it fits wherever a Function0 is
 * expected.
 */
package com.app.syrolia.deposite;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DepositStartTriggerAction extends Lambda implements Function0 {
    public final DepositStartFragment fragment;

    @Override
    public final Object invoke() {
        DepositStartFragment fragment = this.fragment;
        int flag = DepositStartFragment.DEFAULT_FLAG;
        fragment.navigateToNetworkStep();
        return Unit.INSTANCE;
    }

    public DepositStartTriggerAction(DepositStartFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
