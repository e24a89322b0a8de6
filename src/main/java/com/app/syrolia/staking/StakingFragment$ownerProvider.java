package com.app.syrolia.staking;

import androidx.lifecycle.ViewModelStoreOwner;

import app.collections.LambdaBase;

import functions.Function0;

public final class StakingFragment$ownerProvider extends LambdaBase implements Function0 {
    public final Function0 $ownerProducer;

    public StakingFragment$ownerProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
