package com.app.syrolia.exchange;

import app.collections.LambdaBase;

import app.ui.ViewModelStoreHelper;

import functions.Function0;

import lazy.Lazy;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.ownerLazy = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }
}
