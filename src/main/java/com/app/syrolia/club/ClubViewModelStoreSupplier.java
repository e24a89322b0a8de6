/*
 * Resolves the lazily held owner and returns its ViewModelStore; reading the Lazy creates the
 * owner on the first call, and a non-owner value fails the cast.
 */
package com.app.syrolia.club;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;



import kotlin.Lazy;
public final class ClubViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public ClubViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
