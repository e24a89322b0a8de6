/*
 * Supplies the CreationExtras used when the staking fragment's view model is built. It reads the
 * ViewModelStoreOwner cached in the shared Lazy. It uses that owner's default extras when the
 * owner offers them.
 */
package com.app.syrolia.staking;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class StakingFragment$extrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public StakingFragment$extrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner;
        owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // Falls back to CreationExtras.Empty when the owner has no default factory or returns null
        // extras, so the view model lazy always gets a non-null value.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
