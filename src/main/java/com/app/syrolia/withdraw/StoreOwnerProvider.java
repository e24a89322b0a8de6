/*
 * Delegates to another function and casts its result to ViewModelStoreOwner, so a value of another
 * type fails with ClassCastException at invoke.
 */
package com.app.syrolia.withdraw;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public StoreOwnerProvider(Function0 function0) {
        super(0);
        this.ownerProvider = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
