package com.app.syrolia.deposite;

import app.collections.j_2;

import kotlin.Lazy;
import app.ui.ViewModelStoreHelper;

/** Supplies the view model store of the lazily resolved owner. */
public final class ViewModelStoreProvider extends j_2 implements cg.a_2 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object r() {
        return ViewModelStoreHelper.resolveViewModelStore(this.owner, "owner.viewModelStore");
    }
}
