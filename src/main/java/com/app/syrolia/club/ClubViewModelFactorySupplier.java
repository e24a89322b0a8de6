/*
 * Zero-argument function that chooses a ViewModelProvider.Factory. It uses the lazily resolved
 * owner's default factory when the owner provides one and otherwise the fragment's own default
 * factory. The result is checked for null before it is returned.
 */
package com.app.syrolia.club;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.Lazy;
public final class ClubViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ClubViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        // Resolving the Lazy here creates the owner at invoke time if it does not exist yet.
        ViewModelStoreOwner instance = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModel;
        if (instance instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModel = (HasDefaultViewModelProviderFactory) instance;
        } else {
            hasDefaultViewModel = null;
        }
        ViewModelProvider.Factory factory;
        // Short-circuits: for an owner that is not a factory provider the getter is never called,
        // and a null factory from the owner also falls back to the fragment.
        if (hasDefaultViewModel == null || (factory = hasDefaultViewModel.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if even the fragment's factory is null; the string is only the diagnostic
        // message.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
