/*
 * Supplies the CreationExtras used when a view model is built for a fragment: it reads the owner
 * from a shared lazy delegate and returns that owner's default extras, or the empty extras when
 * the owner offers none.
 */
package com.app.syrolia;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;
public final class CreationExtrasSupplier extends Lambda implements Function0 {

    public final Lazy $owner$delegate;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner;
        HasDefaultViewModelProviderFactory hasDefaultFactory;
        // Only the first read of the lazy resolves the owner; later reads reuse the same object.
        owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = hasDefaultFactory != null ? hasDefaultFactory.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;

    }
}
