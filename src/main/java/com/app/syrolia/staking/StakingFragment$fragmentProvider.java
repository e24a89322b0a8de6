/*
 * Returns the captured fragment itself; it is the default producer of the ViewModelStoreOwner, so
 * the view model is scoped to this fragment.
 */
package com.app.syrolia.staking;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StakingFragment$fragmentProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public StakingFragment$fragmentProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment;
    }
}
