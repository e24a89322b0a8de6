package com.app.syrolia;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import cg.a_2;

import app.collections.j_2;

import kotlin.Lazy;
public final class FactorySupplier extends j_2 implements a_2 {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public FactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object r() {
        ViewModelStoreOwner owner;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelProvider.Factory defaultViewModelProviderFactory2;
        owner = r0_2.c(this.$owner$delegate);
        HasDefaultViewModelProviderFactory hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultFactory == null || (defaultViewModelProviderFactory = hasDefaultFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        defaultViewModelProviderFactory2 = defaultViewModelProviderFactory;
        return defaultViewModelProviderFactory2;
    }
}
