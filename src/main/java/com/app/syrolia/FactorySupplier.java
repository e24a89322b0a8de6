/*
 * Picks the ViewModelProvider.Factory for a fragment's view model. It uses the default factory of
 * the owner from the shared lazy when the owner provides one, and otherwise uses the fragment's
 * own default factory.
 */
package com.app.syrolia;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
public final class FactorySupplier extends Lambda implements Function0 {
    /**
     * This is only the fallback source of the factory and is read only when the owner yields none.
     */
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public FactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelProvider.Factory defaultViewModelProviderFactory2;
        owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Falls back when the owner does not implement HasDefaultViewModelProviderFactory or
        // returns a null factory. The assignment inside the condition keeps the owner's factory
        // when both checks pass.
        if (hasDefaultFactory == null || (defaultViewModelProviderFactory = hasDefaultFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        defaultViewModelProviderFactory2 = defaultViewModelProviderFactory;
        return defaultViewModelProviderFactory2;
    }
}
