/*
 * A no-argument callback that leaves the current destination by popping the navigation back stack
 * and then stores the given filter in the earns fragment's view model.
 */
package app.staking.ui;

import app.di.ErrorUtils;
import com.app.syrolia.history.filter.Filter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplyFilterAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ StakeEarnsFragment fragment;
    public final /* synthetic */ Filter filter;

    public ApplyFilterAction(StakeEarnsFragment stakeEarnsFragment, Filter filter) {
        super(0);
        this.fragment = stakeEarnsFragment;
        this.filter = filter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The back stack is popped first, so the filter is set only after the current destination
        // has been left.
        ErrorUtils.findNavController(this.fragment).popBackStack();
        StakeEarnsFragment stakeEarnsFragment = this.fragment;
        stakeEarnsFragment.getViewModel().filter.setValue(this.filter);
        return Unit.INSTANCE;
    }
}
