/*
 * Stops the pull-to-refresh spinner on the exchange details screen when invoked, and returns Unit.
 */
package app.exchange.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Lambda;
import app.ui.binding.ExchangeDetailsBinding;
import kotlin.jvm.functions.Function0;
import com.app.syrolia.history.exchange.ExchangeDetailsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StopRefreshAction extends Lambda implements Function0 {

    public final ExchangeDetailsFragment fragment;

    public StopRefreshAction(ExchangeDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The details fragment's view must still exist; once its binding is cleared, this check
        // throws instead of stopping the spinner.
        ExchangeDetailsBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);

        return Unit.INSTANCE;
    }
}
