package com.app.syrolia.exchange;

import androidx.fragment.app.Fragment;

import app.collections.LambdaBase;

import functions.Function0;

public final class FragmentProvider extends LambdaBase implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
