/*
 * Applies a chosen filter to the exchange list. It pops the current destination off the back
 * stack, then stores the filter in the list ViewModel's filterState, which the filter button reads
 * when opening the filter screen again.
 */
package app.exchange.ui;

import kotlin.jvm.internal.Lambda;
import app.di.ErrorUtils;
import kotlin.jvm.functions.Function0;
import com.app.syrolia.history.filter.Filter;
import kotlin.Unit;

public final class FilterApplyAction extends Lambda implements Function0 {

    public final ExchangeListFragment fragment;
    public final Filter filter;

    public FilterApplyAction(ExchangeListFragment exchangeListFragment, Filter filter) {
        super(0);
        this.fragment = exchangeListFragment;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {

        ErrorUtils.findNavController(this.fragment).popBackStack();
        int i = ExchangeListFragment.DEFAULT_INDEX;
        // This runs after the pop, and the ViewModel outlives the popped screen, so the value is
        // kept.
        this.fragment.getViewModel().filterState.setValue(this.filter);

        return Unit.INSTANCE;
    }
}
