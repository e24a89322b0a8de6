package com.app.syrolia.staking;

import app.collections.LambdaBase;

import app.ui.ViewModelStoreHelper;

import functions.Function0;

import lazy.Lazy;

public final class StakingFragment$storeProvider extends LambdaBase implements Function0 {
    public final Lazy $owner$delegate;

    public StakingFragment$storeProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.viewModelStoreOf(this.$owner$delegate, "owner.viewModelStore");
    }
}
