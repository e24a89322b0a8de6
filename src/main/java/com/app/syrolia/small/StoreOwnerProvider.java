package com.app.syrolia.small;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

import cg.a_2;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements a_2 {
    public final a_2 provider;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.r();
    }

    public StoreOwnerProvider(a_2 provider) {
        super(0);
        this.provider = provider;
    }
}
