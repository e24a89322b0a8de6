package com.app.syrolia.club;

import app.ui.ViewModelStoreHelper;

import app.collections.j_2;

import kotlin.Lazy;
public final class ClubViewModelStoreSupplier extends j_2 implements cg.a_2 {
    public final Lazy owner;

    public ClubViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object r() {
        return ViewModelStoreHelper.resolveViewModelStore(this.owner, "owner.viewModelStore");
    }
}
