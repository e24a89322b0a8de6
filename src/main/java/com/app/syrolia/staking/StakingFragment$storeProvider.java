/*
 * Supplies the ViewModelStore for the staking view model by passing the shared owner Lazy to
 * ViewModelStoreHelper.resolveViewModelStore.
 */
package com.app.syrolia.staking;

import app.ui.ViewModelStoreHelper;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class StakingFragment$storeProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public StakingFragment$storeProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        // The string is the label handed to the helper alongside the Lazy; the store is resolved
        // from the owner cached there.
        return ViewModelStoreHelper.resolveViewModelStore(this.$owner$delegate, "owner.viewModelStore");
    }
}
