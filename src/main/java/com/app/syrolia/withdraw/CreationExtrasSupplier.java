package com.app.syrolia.withdraw;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import cg.a_2;

import app.collections.j_2;

import kotlin.Lazy;
public final class CreationExtrasSupplier extends j_2 implements a_2 {
    public final Lazy lazyOwner;

    public CreationExtrasSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object r() {
        k1.a_2 defaultViewModelCreationExtras;
        ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.c(this.lazyOwner);
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        if (factoryOwner == null || (defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras()) == null) {
            defaultViewModelCreationExtras = k1.a_2.a_3.b;
        }
        return defaultViewModelCreationExtras;
    }
}
