package app.exchange.coroutines;

import com.app.syrolia.exchange.ExchangeFragment;

import app.collections.LambdaBase;
import common.UnitValue;
import functions.NoArgFunction;

public final class HideRefreshAction
extends LambdaBase
implements NoArgFunction {
    public final ExchangeFragment fragment;

    public HideRefreshAction(ExchangeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.binding.swipeRefresh.setRefreshing(false);
        return UnitValue.INSTANCE;
    }
}
