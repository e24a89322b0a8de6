/*
 * Supplies the owner's ViewModelStore by passing the shared owner lazy to ViewModelStoreHelper
 * together with a fixed label string. Reading the owner through the lazy resolves it at most once.
 */
package com.app.syrolia;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import app.ui.ViewModelStoreHelper;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore(this.$owner$delegate, "owner.viewModelStore");
    }
}
