/*
 * Zero-argument Kotlin function that stops the exchange screen's pull-to-refresh spinner and
 * returns Unit, for callers that expect a function with no result.
 */
package app.exchange.coroutines;

import com.app.syrolia.exchange.ExchangeFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class HideRefreshAction
extends Lambda
implements Function0 {
    public final ExchangeFragment fragment;

    public HideRefreshAction(ExchangeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.binding.swipeRefresh.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
