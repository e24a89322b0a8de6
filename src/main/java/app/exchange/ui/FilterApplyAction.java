package app.exchange.ui;

import app.collections.LambdaBase;
import app.di.ErrorUtils;
import functions.Function0;
import com.app.syrolia.history.filter.Filter;
import core.Unit;

public final class FilterApplyAction extends LambdaBase implements Function0 {

    public final ExchangeListFragment fragment;
    public final Filter filter;

    public FilterApplyAction(ExchangeListFragment exchangeListFragment, Filter filter) {
        super(0);
        this.fragment = exchangeListFragment;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {

        ErrorUtils.findNavController(this.fragment).A();
        int i = ExchangeListFragment.DEFAULT_INDEX;
        this.fragment.getViewModel().filterState.l(this.filter);

        return Unit.INSTANCE;
    }
}
