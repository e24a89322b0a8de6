package com.app.syrolia.small;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import cg.a_2;

import app.collections.j_2;

import kotlin.Lazy;
public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final Lazy lazy;

    @Override
    public final Object r() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        k1.a_2 extras;
        if (factoryOwner != null) {
            k1.a_2 ownerExtras = factoryOwner.getDefaultViewModelCreationExtras();
            if (ownerExtras != null) {
                extras = ownerExtras;
                return extras;
            }
        }

        extras = k1.a_2.a_3.b;
        return extras;
    }

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
}
