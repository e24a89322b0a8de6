/*
 * Supplies view-model creation extras for a store owner that is resolved lazily. Each invoke reads
 * the shared Lazy, which resolves the owner on first use, and returns that owner's default extras.
 */
package com.app.syrolia.wallet;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;



import kotlin.Lazy;
public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public CreationExtrasSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        // An owner that is not a HasDefaultViewModelProviderFactory, or one that returns null
        // extras, gets CreationExtras.Empty instead, so invoke never returns null.
        if (factoryOwner == null || (defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras()) == null) {
            defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}
