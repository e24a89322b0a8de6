package app.exchange.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine block that refreshes the exchange's coin prices: runs the suspend UpdateCoinPricesCoroutine of UpdateCoinPricesCoroutine.kt. */
public final class UpdateCoinPricesCoroutine implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final com.app.syrolia.exchange.ExchangeViewModel viewModel;
    public UpdateCoinPricesCoroutine(com.app.syrolia.exchange.ExchangeViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return UpdateCoinPricesCoroutineKt.UpdateCoinPricesCoroutine(viewModel, continuation);
    }
}
