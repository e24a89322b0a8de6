package com.app.syrolia.auth;

import cg.a_2;

import app.collections.j_2;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        ownerLazy = owner;
    }

    @Override
    public final Object r() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}
