/*
 * Gives NavArgsLazy in DepositTmnFragment a way to fetch the fragment's argument bundle, read from
 * the fragment each time it is invoked rather than when the provider is built.
 */
package com.app.syrolia.deposite;

import kotlin.jvm.functions.Function0;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

/** Supplies the fragment's arguments, failing when none were set. */
public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment opened without an argument bundle fails here, so its navigation args are
        // never parsed from a missing bundle.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
