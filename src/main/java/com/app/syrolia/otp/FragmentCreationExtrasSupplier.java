package com.app.syrolia.otp;

import androidx.fragment.app.Fragment;

import functions.ValueSupplier;

import helpers.CreationExtrasHelper;

import app.collections.LambdaBase;

public final class FragmentCreationExtrasSupplier extends LambdaBase implements ValueSupplier {
    private final Fragment fragment;

    public FragmentCreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return CreationExtrasHelper.activityCreationExtras(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}
