/*
 * Supplies the CreationExtras for a lazily created ViewModel by asking the shared lazy owner for
 * its defaults. Reading owner forces the Lazy, so the owner is resolved at most once and shared
 * with the store and factory providers built on the same Lazy.
 */
package com.app.syrolia.live.zone;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            CreationExtras defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras;
            }
        }
        // An owner without a default factory, or one that returns no extras, gets the empty extras
        // object, so creation can still go ahead.
        return CreationExtras.Empty.INSTANCE;
    }
}
