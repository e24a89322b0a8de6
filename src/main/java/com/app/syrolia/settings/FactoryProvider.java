/*
 * Picks the ViewModelProvider.Factory for the settings view model: the resolved owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory, otherwise the given
 * fragment's own default factory.
 */
package com.app.syrolia.settings;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    /**
     * The same lazy owner is handed to the store and extras providers, so all three resolve one
     * owner instance.
     */
    public final Lazy lazyOwner;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        Object ownerValue = (ViewModelStoreOwner) lazyOwner.getValue();
        HasDefaultViewModelProviderFactory owner;
        if (ownerValue instanceof HasDefaultViewModelProviderFactory) {
            owner = (HasDefaultViewModelProviderFactory) ownerValue;
        } else {
            owner = null;
        }

        ViewModelProvider.Factory defaultFactory = null;

        if (owner != null) {
            defaultFactory = owner.getDefaultViewModelProviderFactory();
        }

        ViewModelProvider.Factory factory = defaultFactory;

        // Fallback for owners without a default factory; when the owner is the fragment itself,
        // both paths call the same method on the same object and give the same factory.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }

        return factory;
    }
}
