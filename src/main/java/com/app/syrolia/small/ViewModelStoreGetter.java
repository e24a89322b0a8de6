/*
 * Gets the ViewModelStore for the lazily resolved owner by passing the shared Lazy and the label
 * "owner.viewModelStore" to ViewModelStoreHelper.resolveViewModelStore.
 */
package com.app.syrolia.small;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import app.ui.ViewModelStoreHelper;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy lazy;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore(this.lazy, "owner.viewModelStore");
    }

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
}
