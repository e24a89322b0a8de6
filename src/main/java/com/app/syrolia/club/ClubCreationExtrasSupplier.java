/*
 * Zero-argument function that resolves the lazily held owner and returns its default view-model
 * creation extras. It falls back to CreationExtras.Empty when the owner does not provide a default
 * factory or returns null.
 */
package com.app.syrolia.club;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.Lazy;
public final class ClubCreationExtrasSupplier
extends Lambda
implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        // Reading the Lazy here creates the owner on the first invoke, not at construction.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        boolean bl = storeOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras creationExtras = null;
        HasDefaultViewModelProviderFactory factoryOwner = bl ? (HasDefaultViewModelProviderFactory)storeOwner : null;
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Covers both a non-factory owner and a null result, so invoke never returns null.
        if (creationExtras == null) {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }

    public ClubCreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }
}
