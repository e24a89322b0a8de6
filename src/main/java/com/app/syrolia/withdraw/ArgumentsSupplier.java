/*
 * Supplies a fragment's arguments Bundle when invoked, reading it at call time and not at
 * construction.
 */
package com.app.syrolia.withdraw;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Missing arguments are a usage error, and the message names the fragment so the failing
        // screen can be found.
        throw new IllegalStateException("Fragment " + this.fragment + (
                " has null arguments"));
    }
}
