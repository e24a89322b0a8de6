/*
 * Supplies the CreationExtras for building a view model for a lazily resolved store owner. It uses
 * the owner's default extras when the owner offers them, and otherwise the empty set.
 */
package com.app.syrolia.history.order;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Lazy $receiver) {
        super(0);
        this.$owner$delegate = $receiver;
    }

    @Override
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory ownerProducer;
        // getValue resolves the shared Lazy, so this provider and the others built on the same
        // delegate all see one owner instance.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        CreationExtras extras = null;
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            ownerProducer = null;
        } else {
            ownerProducer = (HasDefaultViewModelProviderFactory) owner;
        }
        // Falls back to Empty both when the owner does not implement
        // HasDefaultViewModelProviderFactory and when it returns null extras.
        if (!(ownerProducer == null || (extras = ownerProducer.getDefaultViewModelCreationExtras()) == null)) {
            return extras;
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
