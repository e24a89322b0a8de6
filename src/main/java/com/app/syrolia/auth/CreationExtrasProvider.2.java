package com.app.syrolia.auth;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import cg.a_2;

import app.collections.j_2;

import kotlin.Lazy;
public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy owner) {
        super(0);
        ownerLazy = owner;
    }

    @Override
    public final Object r() {
        k1.a_2 extras = null;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hev = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hev != null) {
            extras = hev.getDefaultViewModelCreationExtras();
        }
        return extras == null ? k1.a_2.a_3.b : extras;
    }
}
