package com.app.syrolia.live.zone;

import core.Lazy;

import functions.Function0;

import app.collections.LambdaBase;

import app.ui.ViewModelStoreHelper;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore(this.owner, "owner.viewModelStore");
    }
}
