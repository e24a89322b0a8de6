package com.app.syrolia.club;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.collections.j_2;

import kotlin.Lazy;
public final class ClubCreationExtrasSupplier
extends j_2
implements cg.a_2 {
    public final Lazy owner;

    @Override
    public final Object r() {
        ViewModelStoreOwner storeOwner = r0_2.c(this.owner);
        boolean bl = storeOwner instanceof HasDefaultViewModelProviderFactory;
        k1.a_2 creationExtras = null;
        HasDefaultViewModelProviderFactory factoryOwner = bl ? (HasDefaultViewModelProviderFactory)storeOwner : null;
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        if (creationExtras == null) {
            creationExtras = k1.a_2.a_3.b;
        }
        return creationExtras;
    }

    public ClubCreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }
}
