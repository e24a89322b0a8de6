package com.app.syrolia.history.exchange;

import androidx.fragment.app.Fragment;

import functions.Function0;

import app.collections.LambdaBase;

public final class FragmentProvider extends LambdaBase implements Function0 {
    public final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
    }
}
