package com.app.syrolia.live.zone;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import app.collections.LambdaBase;

public final class OwnerProvider extends LambdaBase implements Function0 {
    public final Function0 ownerProducer;

    public OwnerProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
