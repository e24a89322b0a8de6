/*
 * Gives a ViewModelStore for a lazily held owner, returning whatever
 * ViewModelStoreHelper.resolveViewModelStore yields for the Lazy and the label text.
 */
package com.app.syrolia.withdraw;

import app.ui.ViewModelStoreHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }
}
