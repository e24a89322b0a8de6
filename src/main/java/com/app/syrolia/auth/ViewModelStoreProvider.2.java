/*
 * Returns the view model store for the lazily resolved owner by delegating to
 * ViewModelStoreHelper.resolveViewModelStore with ownerLazy and the string "owner.viewModelStore".
 */
package com.app.syrolia.auth;

import cg.a_2;

import app.collections.j_2;

import qf.d_2;

import app.ui.ViewModelStoreHelper;

public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final d_2 ownerLazy;

    public ViewModelStoreProvider(d_2 owner) {
        super(0);
        ownerLazy = owner;
    }

    @Override
    public final Object r() {
        return ViewModelStoreHelper.resolveViewModelStore(ownerLazy, "owner.viewModelStore");
    }
}
