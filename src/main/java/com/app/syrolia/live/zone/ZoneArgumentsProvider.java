/*
 * Zero-argument function that gives ZoneFragment's NavArgsLazy the fragment's arguments bundle.
 */
package com.app.syrolia.live.zone;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
public final class ZoneArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ZoneArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Called on the first read of the typed arguments; a fragment started without a bundle
        // fails here with an IllegalStateException naming it.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
