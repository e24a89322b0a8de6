package com.app.syrolia.auth;

import androidx.lifecycle.ViewModelStoreOwner;
import cg.a_2;

import app.collections.j_2;

public final class StoreOwnerProvider extends j_2 implements a_2 {
    public final a_2 provider;

    public StoreOwnerProvider(a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object r() {
        return (ViewModelStoreOwner) provider.r();
    }
}
