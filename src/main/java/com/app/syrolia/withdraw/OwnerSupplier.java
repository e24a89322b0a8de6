package com.app.syrolia.withdraw;

import androidx.lifecycle.ViewModelStoreOwner;

import cg.a_2;

import app.collections.j_2;

public final class OwnerSupplier extends j_2 implements a_2 {
    public final a_2 producer;

    public OwnerSupplier(a_2 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object r() {
        return (ViewModelStoreOwner) this.producer.r();
    }
}
