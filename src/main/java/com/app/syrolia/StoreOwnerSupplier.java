package com.app.syrolia;

import androidx.lifecycle.ViewModelStoreOwner;

import cg.a_2;

import app.collections.j_2;

public final class StoreOwnerSupplier extends j_2 implements a_2 {
    public final a_2 $ownerProducer;

    public StoreOwnerSupplier(a_2 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object r() {
        return (ViewModelStoreOwner) this.$ownerProducer.r();
    }
}
