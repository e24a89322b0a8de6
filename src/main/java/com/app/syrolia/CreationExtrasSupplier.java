package com.app.syrolia;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import cg.a_2;

import app.collections.j_2;

import kotlin.Lazy;
public final class CreationExtrasSupplier extends j_2 implements a_2 {

    public final Lazy $owner$delegate;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object r() {
        ViewModelStoreOwner owner;
        HasDefaultViewModelProviderFactory hasDefaultFactory;
        owner = r0_2.c(this.$owner$delegate);
        hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        k1.a_2 defaultViewModelCreationExtras = hasDefaultFactory != null ? hasDefaultFactory.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? k1.a_2.a_3.b : defaultViewModelCreationExtras;

    }
}
