/*
 * Yields the CreationExtras used to build a ViewModel, read from a lazily resolved
 * ViewModelStoreOwner, and falls back to the empty extras when the owner supplies none.
 */
package com.app.syrolia.history.withdraw;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        // Reading the Lazy resolves the owner on first use only; later calls reuse that same
        // owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory == null || (creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) {
            // Covers both owners that have no default factory and owners whose default extras are
            // null.
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
