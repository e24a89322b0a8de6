package com.app.syrolia.support;

import androidx.fragment.app.Fragment;

import app.collections.LambdaBase;

import functions.Function0;

// Supplies the fragment itself as the view model store owner.
public final class AboutFragment$special$$inlined$viewModels$2 extends LambdaBase implements Function0 {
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
