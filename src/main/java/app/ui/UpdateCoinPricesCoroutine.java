package app.ui;

import com.app.syrolia.HomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that {@link PeriodicRefreshTask} launches on the home view model's scope: it runs
 * updateCoinPricesCoroutine (UpdateCoinPricesCoroutine.kt), which fetches the coin prices and caches them.
 */
public final class UpdateCoinPricesCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final HomeViewModel viewModel;

    public UpdateCoinPricesCoroutine(HomeViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return UpdateCoinPricesCoroutineKt.updateCoinPricesCoroutine(viewModel, continuation);
    }
}
