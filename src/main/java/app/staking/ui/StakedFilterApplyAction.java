package app.staking.ui;

import com.app.syrolia.history.filter.Filter;

import app.di.ErrorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The finished stakes tab's answer to the filter screen: back to the tab, then its list under the new filter. */
public final class StakedFilterApplyAction extends Lambda implements Function0 {
    public final StakedFragment host;
    public final Filter filter;

    public StakedFilterApplyAction(StakedFragment host, Filter filter) {
        super(0);
        this.host = host;
        this.filter = filter;
    }

    @Override
    public Object invoke() {
        ErrorUtils.findNavController(host).popBackStack();
        host.getViewModel().filter.setValue(filter);
        return Unit.INSTANCE;
    }
}
