/*
 * Produces the store for OrderFragment's view-model lazy by passing the shared Lazy owner and a
 * label string to ViewModelStoreHelper.resolveViewModelStore.
 */
package com.app.syrolia.history.order;

import app.ui.ViewModelStoreHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy $receiver) {
        super(0);
        this.$owner$delegate = $receiver;
    }

    @Override
    public final Object invoke() {
        // Delegated on each invoke; this class caches nothing itself.
        return ViewModelStoreHelper.resolveViewModelStore(this.$owner$delegate, "owner.viewModelStore");
    }
}
