/*
 * Returns the fragment it was built with as the view model store owner, so the about view model is
 * stored in and scoped to that fragment itself.
 */
package com.app.syrolia.support;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Supplies the fragment itself as the view model store owner.
public final class AboutFragment$special$$inlined$viewModels$2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public AboutFragment$special$$inlined$viewModels$2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
