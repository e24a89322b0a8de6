/*
 * Supplies a fragment's arguments Bundle on demand as a no-argument Kotlin function, and fails
 * loudly when the fragment has none.
 */
package com.app.syrolia.exchange;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        } else {
            // Null arguments are treated as an error rather than as an empty Bundle, so callers
            // never receive null.
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
}
