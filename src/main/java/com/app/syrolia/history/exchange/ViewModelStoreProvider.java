/*
 * Supplies the view model store for the exchange details view model, resolving it from the shared
 * owner Lazy through ViewModelStoreHelper.
 */
package com.app.syrolia.history.exchange;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import app.ui.ViewModelStoreHelper;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        // The helper receives the owner lazy and a fixed label string.
        return ViewModelStoreHelper.resolveViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
