package com.app.syrolia.otp;

import androidx.fragment.app.Fragment;

import functions.ValueSupplier;

import helpers.GlideRequestHelper;

import app.collections.LambdaBase;

public final class FragmentViewModelStoreSupplier extends LambdaBase implements ValueSupplier {
    private final Fragment fragment;

    public FragmentViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return GlideRequestHelper.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
    }
}
