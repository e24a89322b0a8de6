package app.exchange.coroutines;

import com.app.syrolia.exchange.ExchangeFragment;
import core.Unit;
import app.ui.binding.ProfileScreenBinding;
import functions.Function0;
import intrinsics.Intrinsics;
import app.collections.LambdaBase;

public final class StopRefreshingAction extends LambdaBase implements Function0 {

    public final ExchangeFragment fragment;

    public StopRefreshingAction(ExchangeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ProfileScreenBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.swipeRefresh.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
