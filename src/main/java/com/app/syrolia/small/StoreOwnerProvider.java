/*
 * Wraps another zero-argument function and casts its result to ViewModelStoreOwner, so a provider
 * that returns any other object fails here with a ClassCastException.
 */
package com.app.syrolia.small;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }

    public StoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
