package com.app.syrolia;

import cg.a_2;

import app.collections.j_2;

import kotlin.Lazy;
import app.ui.ViewModelStoreHelper;

public final class ViewModelStoreSupplier extends j_2 implements a_2 {
    public final Lazy $owner$delegate;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object r() {
        return ViewModelStoreHelper.resolveViewModelStore(this.$owner$delegate, "owner.viewModelStore");
    }
}
