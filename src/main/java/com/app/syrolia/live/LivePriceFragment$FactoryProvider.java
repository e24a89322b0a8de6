package com.app.syrolia.live;

import androidx.fragment.app.Fragment;

import app.exchange.coroutines.ExchangeHelpers;

import functions.Producer;

import app.collections.LambdaBase;

public final class LivePriceFragment$FactoryProvider extends LambdaBase implements Producer {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return ExchangeHelpers.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public LivePriceFragment$FactoryProvider(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }
}
