package com.app.syrolia.exchange;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory producer for a fragment's view model whose store owner is supplied lazily. The owner is
 * resolved only when the factory is first asked for.
 */
public final class FragmentFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public FragmentFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The lazy value must be a ViewModelStoreOwner, or this cast throws.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner
                : null;
        ViewModelProvider.Factory factory;
        // Prefer the owner's default factory, fall back to the fragment's
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if both the owner lookup and the fragment fallback give null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
