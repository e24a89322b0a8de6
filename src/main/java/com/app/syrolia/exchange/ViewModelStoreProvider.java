/*
 * Supplies the ViewModelStore for a view model by passing the lazily found owner to
 * ViewModelStoreHelper.resolveViewModelStore, together with a label string for that call.
 */
package com.app.syrolia.exchange;

import kotlin.jvm.internal.Lambda;
import app.ui.ViewModelStoreHelper;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.ownerLazy = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }
}
