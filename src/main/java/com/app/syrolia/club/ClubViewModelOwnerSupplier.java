/*
 * Wraps another zero-argument function and casts its result to ViewModelStoreOwner, so a result of
 * the wrong type fails with ClassCastException when invoked.
 */
package com.app.syrolia.club;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;


public final class ClubViewModelOwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public ClubViewModelOwnerSupplier(Function0 function0) {
        super(0);
        this.supplier = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }
}
