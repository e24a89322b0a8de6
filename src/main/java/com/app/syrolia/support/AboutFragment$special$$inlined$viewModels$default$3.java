/*
 * Produces the CreationExtras used when the about view model is created. It resolves the shared
 * lazy owner and asks it for default extras when it can supply them. Otherwise it returns the
 * empty extras singleton, so the result is never null.
 */
package com.app.syrolia.support;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

// Uses the owner's default creation extras, falling back to empty extras.
public final class AboutFragment$special$$inlined$viewModels$default$3 extends Lambda implements Function0 {
    public final Lazy owner;

    public AboutFragment$special$$inlined$viewModels$default$3(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Example: a fragment owner implements HasDefaultViewModelProviderFactory, so its extras
        // are used; a plain ViewModelStoreOwner, or one that returns null extras, yields
        // CreationExtras.Empty.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
