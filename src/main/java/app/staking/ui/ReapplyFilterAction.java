/*
 * A no-argument callback that, only when its mode string equals "Y", writes the history view
 * model's current filter back into the same holder. The filter value itself is not changed.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReapplyFilterAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ String mode;
    public final /* synthetic */ StakingHistoryFragment fragment;

    public ReapplyFilterAction(String str, StakingHistoryFragment stakingHistoryFragment) {
        super(0);
        this.mode = str;
        this.fragment = stakingHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Any other mode, including null, does nothing; areEqual accepts a null mode without
        // throwing.
        if (Intrinsics.areEqual(this.mode, "Y")) {
            StakingHistoryFragment stakingHistoryFragment = this.fragment;
            stakingHistoryFragment.getViewModel().filter.setValue(this.fragment.getViewModel().filter.getValue());
        }
        return Unit.INSTANCE;
    }
}
