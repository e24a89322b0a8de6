package app.exchange.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.collections.LambdaBase;
import app.ui.binding.ExchangeDetailsBinding;
import functions.Function0;
import com.app.syrolia.history.exchange.ExchangeDetailsFragment;
import runtime.Intrinsics;
import core.Unit;

public final class StopRefreshAction extends LambdaBase implements Function0 {

    public final ExchangeDetailsFragment fragment;

    public StopRefreshAction(ExchangeDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ExchangeDetailsBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);

        return Unit.INSTANCE;
    }
}
