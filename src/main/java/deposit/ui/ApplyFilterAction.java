/*
 * A no-argument function object that, when invoked, calls show() on what ErrorUtils.getController
 * returns for the captured fragment. It then writes the captured filter into the fragment's view
 * model filterState and returns Unit.
 */
package deposit.ui;

import com.app.syrolia.history.filter.Filter;

import kotlin.jvm.internal.Lambda;
import app.di.ErrorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplyFilterAction extends Lambda implements Function0 {

    public final DepositListFragment fragment;
    public final Filter filter;


    public ApplyFilterAction(
            DepositListFragment fragment,
            Filter filter
    ) {
        super(0);
        this.fragment = fragment;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        ErrorUtils.getController( this.fragment )
                .show();
        DepositListFragment target =
                this.fragment;
        int requestCode = DepositListFragment.requestCode;
        // Reaching the view model through getViewModel() creates it on first use through the
        // fragment's ViewModelLazy.
        target.getViewModel().filterState.setValue(filter );
        return Unit.INSTANCE;
    }
}
