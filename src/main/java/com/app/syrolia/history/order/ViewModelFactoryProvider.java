/*
 * Picks the factory used to create a view model. It uses the lazily resolved owner's default
 * factory when the owner offers one, and otherwise the fragment's own default factory. It shares
 * the same Lazy owner as the store and extras providers.
 */
package com.app.syrolia.history.order;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Lazy $owner$delegate;
    public final Fragment $this_viewModels;

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        HasDefaultViewModelProviderFactory ownerProducer;
        // In OrderFragment the owner is the fragment itself, so both branches below end with the
        // fragment's default factory.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            ownerProducer = null;
        } else {
            ownerProducer = (HasDefaultViewModelProviderFactory) owner;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = null;
        if (ownerProducer != null) {
            defaultViewModelProviderFactory = ownerProducer.getDefaultViewModelProviderFactory();
        }
        // This fallback covers an owner without HasDefaultViewModelProviderFactory as well as one
        // that returns null; the check after it throws if the fragment's factory is null too.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
