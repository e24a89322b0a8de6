/*
 * Supplies the ViewModelProvider.Factory used to build the staking fragment's view model. It
 * prefers the default factory of the owner held in the shared Lazy. Otherwise it uses the
 * fragment's own default factory.
 */
package com.app.syrolia.staking;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class StakingFragment$factoryProvider extends Lambda implements Function0 {
    /**
     * Fragment whose default factory is the fallback when the owner offers none.
     */
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public StakingFragment$factoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Assignment happens inside the condition, so a non-null factory from the owner skips the
        // fallback. The fallback runs when the owner doesn't implement
        // HasDefaultViewModelProviderFactory or returns null.
        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        // Throws NullPointerException if both sources yield null, so callers never receive a null
        // factory.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
