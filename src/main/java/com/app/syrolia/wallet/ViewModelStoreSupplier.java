package com.app.syrolia.wallet;

import cg.a_2;

import app.collections.j_2;

import app.ui.t0_2;

import kotlin.Lazy;
public final class ViewModelStoreSupplier extends j_2 implements a_2 {
    public final Lazy lazyOwner;

    public ViewModelStoreSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object r() {
        return t0_2.a(this.lazyOwner, "owner.viewModelStore");
    }
}
