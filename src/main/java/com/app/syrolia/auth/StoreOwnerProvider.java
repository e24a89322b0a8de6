/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner, failing with
 * ClassCastException otherwise; ChangePassFragment wraps it in a lazy, so it runs once there.
 */
package com.app.syrolia.auth;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public StoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
