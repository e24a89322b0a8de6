package com.app.syrolia.live;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import viewmodels.MemoryCacheKey;

public final class LivePriceFragment$ViewModelStoreProvider extends Lambda implements Function0 {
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
