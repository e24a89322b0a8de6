package com.app.syrolia.history.exchange;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import app.collections.LambdaBase;

public final class StoreOwnerProvider extends LambdaBase implements Function0 {
    public final Function0 provider;

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner)this.provider.invoke();
    }

    public StoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
