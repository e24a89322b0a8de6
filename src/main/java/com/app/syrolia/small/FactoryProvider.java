/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. It resolves the owner from the
 * shared Lazy, and uses the owner's own default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null one. Otherwise it uses the fragment's
 * default factory. Either result goes through a Kotlin non-null check that throws if it is null.
 */
package com.app.syrolia.small;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        Object candidate;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            candidate = owner;
        } else {
            candidate = null;
        }

        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) candidate;
        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            ViewModelProvider.Factory ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (ownerFactory != null) {
                factory = ownerFactory;
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            }
        }

        // This is the fallback path: an owner that offers no default factory, such as a plain
        // ViewModelStoreOwner, gets the fragment's default factory instead.
        factory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }
}
