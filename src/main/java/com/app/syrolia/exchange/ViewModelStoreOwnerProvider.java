/*
 * Adapts another producer into a function that returns a ViewModelStoreOwner; the cast in invoke
 * throws ClassCastException if the produced object is not one.
 */
package com.app.syrolia.exchange;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreOwnerProvider(Function0 function) {
        super(0);
        this.ownerProducer = function;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
