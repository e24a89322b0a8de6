package com.app.syrolia.club;

import androidx.lifecycle.ViewModelStoreOwner;

import app.collections.j_2;

public final class ClubViewModelOwnerSupplier extends j_2 implements cg.a_2 {
    public final cg.a_2 supplier;

    public ClubViewModelOwnerSupplier(cg.a_2 function0) {
        super(0);
        this.supplier = function0;
    }

    @Override
    public final Object r() {
        return (ViewModelStoreOwner) this.supplier.r();
    }
}
