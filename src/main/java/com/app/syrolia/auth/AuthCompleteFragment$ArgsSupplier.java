/*
 * Kotlin zero-argument function that lazy navigation arguments call to fetch the owning fragment's
 * bundle, read only when invoked.
 */
package com.app.syrolia.auth;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
// Supplies the fragment's arguments bundle, failing when the fragment has none.
public final class AuthCompleteFragment$ArgsSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public AuthCompleteFragment$ArgsSupplier(Fragment fragment) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if(arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }
}
