package app.wallet.balance;

import com.app.syrolia.wallet.PortfoViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine block the portfolio screen launches (its view model on creation, the period picker after a choice):
 * loads the portfolio of the chosen period (loadPortfolio in PortfolioLoad.kt).
 */
public final class MarketsLoadCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PortfoViewModel viewModel;

    public MarketsLoadCoroutine(PortfoViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return PortfolioLoadKt.loadPortfolio(viewModel, continuation);
    }
}
