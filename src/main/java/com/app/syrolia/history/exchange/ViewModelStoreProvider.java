package com.app.syrolia.history.exchange;

import functions.Function0;

import app.collections.LambdaBase;

import app.ui.ViewModelStoreHelper;

import lazy.Lazy;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.storeOf(this.ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
