package com.app.syrolia.notification;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import app.collections.LambdaBase;

public final class ViewModelStoreOwnerProvider extends LambdaBase implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
