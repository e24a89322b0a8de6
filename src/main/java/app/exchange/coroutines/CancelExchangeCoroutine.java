package app.exchange.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine block that cancels an open exchange: runs the suspend cancelExchangeCoroutine of CancelExchangeCoroutine.kt. */
public final class CancelExchangeCoroutine implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final com.app.syrolia.exchange.ExchangeViewModel viewModel;
    public final String symbol;
    public CancelExchangeCoroutine(com.app.syrolia.exchange.ExchangeViewModel viewModel, String symbol, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.symbol = symbol;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return CancelExchangeCoroutineKt.cancelExchangeCoroutine(viewModel, symbol, continuation);
    }
}
