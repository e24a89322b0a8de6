/*
 * Zero-argument producer that returns the fragment it was built with. SecurityFragment wraps it so
 * that this fragment becomes the view model store owner.
 */
package com.app.syrolia.fingerprint;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentLambda extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentLambda(Fragment $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
