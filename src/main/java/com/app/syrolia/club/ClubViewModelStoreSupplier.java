package com.app.syrolia.club;

import app.ui.ViewModelStoreHelper;

import app.collections.j_2;

import qf.d_2;

public final class ClubViewModelStoreSupplier extends j_2 implements cg.a_2 {
    public final d_2 owner;

    public ClubViewModelStoreSupplier(d_2 lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object r() {
        return ViewModelStoreHelper.resolveViewModelStore(this.owner, "owner.viewModelStore");
    }
}
