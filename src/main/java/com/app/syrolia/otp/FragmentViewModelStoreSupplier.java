/*
 * Supplies the activity's ViewModelStore, so fragments using it share one instance per view model
 * class.
 */
package com.app.syrolia.otp;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreSupplier extends Lambda implements Function0 {
    private final Fragment fragment;

    public FragmentViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Called lazily; requireActivity throws IllegalStateException if the fragment is
        // unattached.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
