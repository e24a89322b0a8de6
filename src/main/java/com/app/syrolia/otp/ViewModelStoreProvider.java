package com.app.syrolia.otp;

import app.ui.ViewModelStoreHelper;

import core.Lazy;

import functions.Function0;

import app.collections.LambdaBase;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
