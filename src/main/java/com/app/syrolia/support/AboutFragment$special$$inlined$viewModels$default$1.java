/*
 * Turns an owner producer into a ViewModelStoreOwner by casting its result; AboutFragment wraps it
 * in a Kotlin lazy, so the producer runs once, on first access.
 */
package com.app.syrolia.support;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AboutFragment$special$$inlined$viewModels$default$1 extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public AboutFragment$special$$inlined$viewModels$default$1(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
