/*
 * The earns-screen counterpart of the history re-apply callback: when the mode is exactly "Y", the
 * earns view model's filter is set again to the value it already holds.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReapplyStakeFilterAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ String mode;
    public final /* synthetic */ StakeEarnsFragment fragment;

    public ReapplyStakeFilterAction(String str, StakeEarnsFragment stakeEarnsFragment) {
        super(0);
        this.mode = str;
        this.fragment = stakeEarnsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // A null mode or any value other than "Y" skips the write entirely, and areEqual compares
        // safely against null.
        if (Intrinsics.areEqual(this.mode, "Y")) {
            StakeEarnsFragment stakeEarnsFragment = this.fragment;
            stakeEarnsFragment.getViewModel().filter.setValue(this.fragment.getViewModel().filter.getValue());
        }
        return Unit.INSTANCE;
    }
}
