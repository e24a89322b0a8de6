package com.app.syrolia.notification;

import androidx.fragment.app.Fragment;

import functions.Function0;

import app.collections.LambdaBase;

public final class FragmentProvider extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
