/*
 * Picks the ViewModelProvider.Factory for a lazily created ViewModel: the shared lazy owner's
 * default factory when that owner offers one, otherwise the fragment's own default factory.
 */
package com.app.syrolia.live.zone;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    /**
     * This is the same Lazy that the store and extras providers use, so all three read one owner
     * instance.
     */
    public final Lazy owner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object obj;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            obj = storeOwner;
        } else {
            obj = null;
        }
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
        if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or returns
        // null; in ZoneFragment the owner is the fragment itself, so both paths end at the same
        // factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory2;
    }
}
