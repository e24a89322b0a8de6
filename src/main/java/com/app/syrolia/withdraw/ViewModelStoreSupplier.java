/*
 * Returns the ViewModelStore of the owner kept in a shared Lazy. The first call resolves the
 * owner, and later calls reuse it.
 */
package com.app.syrolia.withdraw;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public ViewModelStoreSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
    }
}
