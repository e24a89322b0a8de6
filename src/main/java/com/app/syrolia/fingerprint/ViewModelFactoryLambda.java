/*
 * Chooses the ViewModelProvider.Factory for the fragment's view model. It resolves the shared
 * owner Lazy and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null factory. Otherwise it falls back to
 * the fragment's own default factory.
 */
package com.app.syrolia.fingerprint;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Lazy $ownerProducer1;

    public ViewModelFactoryLambda(Fragment $this_viewModels, Lazy $ownerProducer1) {
        super(0);
        this.$this_viewModels = $this_viewModels;
        this.$ownerProducer1 = $ownerProducer1;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerProducer1.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // The assignment inside the condition runs only when the owner has the interface, so a
        // non-implementing owner and a null owner factory both reach the fragment fallback.
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
