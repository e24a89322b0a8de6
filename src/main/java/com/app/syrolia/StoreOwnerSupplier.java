/*
 * Calls the wrapped producer and returns its result as a ViewModelStoreOwner, throwing
 * ClassCastException if the producer returns anything else.
 */
package com.app.syrolia;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public StoreOwnerSupplier(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
