package com.app.syrolia.support;

import app.collections.LambdaBase;
import app.ui.ViewModelStoreHelper;

import functions.Function0;

import lazy.Lazy;

public final class AboutFragment$special$$inlined$viewModels$default$2 extends LambdaBase implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(owner, "owner.viewModelStore");
    }

    public AboutFragment$special$$inlined$viewModels$default$2(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
