package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * After a stake was cancelled (the details screen sets "NeedToRefresh" to "Y" on the history), loads the current
 * stakes tab again by setting its filter once more.
 */
public final class DelegateRunnableThree extends Lambda<Unit> implements Function0<Unit> {
    public final String value;
    public final StakingHistoryFragment fragment;

    public DelegateRunnableThree(String value, StakingHistoryFragment fragment) {
        super(0);
        this.value = value;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        if ("Y".equals(value)) {
            fragment.getViewModel().filter.setValue(fragment.getViewModel().filter.getValue());
        }
        return Unit.INSTANCE;
    }
}
