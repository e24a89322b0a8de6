/*
 * Produces the CreationExtras used to create a view model, reading them from whatever owner the
 * shared Lazy resolves to.
 */
package com.app.syrolia.exchange;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy owner) {
        super(0);
        this.ownerLazy = owner;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras;
        // The Lazy is resolved here rather than in the constructor, so finding the owner waits
        // until the extras are first needed.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Falls back to CreationExtras.Empty when the owner has no default factory or its default
        // extras are null, so the result is never null.
        return (hasDefaultViewModelProviderFactory == null || (defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
