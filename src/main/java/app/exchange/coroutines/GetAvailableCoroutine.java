package app.exchange.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine block that loads the available balances: runs the suspend getAvailableCoroutine of GetAvailableCoroutine.kt. */
public final class GetAvailableCoroutine implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final boolean isLoad;
    public final com.app.syrolia.exchange.ExchangeViewModel viewModel;
    public GetAvailableCoroutine(boolean isLoad, com.app.syrolia.exchange.ExchangeViewModel viewModel, Continuation<?> completion) {
        this.isLoad = isLoad;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return GetAvailableCoroutineKt.getAvailableCoroutine(viewModel, isLoad, continuation);
    }
}
