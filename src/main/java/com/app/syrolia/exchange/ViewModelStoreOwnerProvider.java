package com.app.syrolia.exchange;

import androidx.lifecycle.ViewModelStoreOwner;

import app.collections.LambdaBase;

import functions.Function0;

public final class ViewModelStoreOwnerProvider extends LambdaBase implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreOwnerProvider(Function0 function) {
        super(0);
        this.ownerProducer = function;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
