package com.app.syrolia.small;

import cg.a_2;

import app.collections.j_2;

import kotlin.Lazy;
import app.ui.ViewModelStoreHelper;

public final class ViewModelStoreGetter extends j_2 implements a_2 {
    public final Lazy lazy;

    @Override
    public final Object r() {
        return ViewModelStoreHelper.resolveViewModelStore(this.lazy, "owner.viewModelStore");
    }

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
}
