/*
 * Supplies view-model creation extras from a lazily resolved store owner. Each invoke reads the
 * shared Lazy, which resolves the owner on first use, and returns that owner's default extras.
 */
package com.app.syrolia.withdraw;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public CreationExtrasSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        // An owner without a default factory, or one whose extras are null, gets
        // CreationExtras.Empty, so the result is never null.
        if (factoryOwner == null || (defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras()) == null) {
            defaultViewModelCreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}
