/*
 * Applies a filter chosen on another screen: invoking it pops the host fragment's navigation back
 * stack, then publishes the filter through the host view model's filter LiveData and returns Unit
 * as a Kotlin Function0.
 */
package app.staking.ui;

import com.app.syrolia.history.filter.Filter;

import app.di.ErrorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterApplyAction extends Lambda implements Function0 {
    public final Filter filter;
    public final StakingHistoryFragment host;

    public FilterApplyAction(StakingHistoryFragment host, Filter filter) {
        super(0);
        this.host = host;
        this.filter = filter;
    }

    @Override
    public Object invoke() {
        ErrorUtils.findNavController(host).popBackStack();
        int defaultRequestCode = StakingHistoryFragment.REQUEST_CODE;
        host.getViewModel().filter.setValue(filter);
        return Unit.INSTANCE;
    }
}
