package com.app.syrolia.live;

import androidx.fragment.app.Fragment;

import functions.Producer;

import app.collections.LambdaBase;

import viewmodels.MemoryCacheKey;

public final class LivePriceFragment$ViewModelStoreProvider extends LambdaBase implements Producer {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return MemoryCacheKey.viewModelStoreOf(this.fragment, "requireActivity().viewModelStore");
    }

    public LivePriceFragment$ViewModelStoreProvider(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }
}
