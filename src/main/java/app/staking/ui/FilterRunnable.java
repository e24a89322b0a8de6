package app.staking.ui;

import com.app.syrolia.history.filter.Filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Applies the filter the filter screen handed back ("EARNS") to the earns tab, which loads its list again. */
public final class FilterRunnable extends Lambda<Unit> implements Function0<Unit> {
    public final EarnsFragment fragment;
    public final Filter filter;

    public FilterRunnable(EarnsFragment fragment, Filter filter) {
        super(0);
        this.fragment = fragment;
        this.filter = filter;
    }

    @Override
    public final Unit invoke() {
        fragment.getViewModel().filter.setValue(filter);
        return Unit.INSTANCE;
    }
}
