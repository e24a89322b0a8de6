/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. StakingFragment wraps
 * this in a Lazy, so the producer runs at most once.
 */
package com.app.syrolia.staking;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StakingFragment$ownerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public StakingFragment$ownerProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        // A producer result that isn't a ViewModelStoreOwner fails here with ClassCastException.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
