/*
 * Adapts a producer function into a ViewModelStoreOwner supplier. Each call runs the producer
 * again, and a non-null result that is not an owner fails the cast.
 */
package com.app.syrolia.withdraw;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Function0 producer;

    public OwnerSupplier(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
