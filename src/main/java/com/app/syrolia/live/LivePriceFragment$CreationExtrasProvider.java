package com.app.syrolia.live;

import androidx.fragment.app.Fragment;

import functions.Producer;

import app.collections.LambdaBase;

import viewmodels.ViewModelExtras;

public final class LivePriceFragment$CreationExtrasProvider extends LambdaBase implements Producer {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return ViewModelExtras.creationExtrasOf(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public LivePriceFragment$CreationExtrasProvider(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }
}
