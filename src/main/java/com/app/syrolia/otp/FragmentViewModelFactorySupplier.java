package com.app.syrolia.otp;

import androidx.fragment.app.Fragment;

import functions.ValueSupplier;

import app.exchange.coroutines.ExchangeHelpers;

import app.collections.LambdaBase;

public final class FragmentViewModelFactorySupplier extends LambdaBase implements ValueSupplier {
    private final Fragment fragment;

    public FragmentViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ExchangeHelpers.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
