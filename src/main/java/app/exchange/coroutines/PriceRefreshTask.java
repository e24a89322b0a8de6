/*
 * Timer task that, on each run, launches a coin-price update coroutine on the main dispatcher,
 * requests open orders and posts true to orderResult.
 */
package app.exchange.coroutines;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.app.syrolia.exchange.ExchangeViewModel;

import java.util.TimerTask;


public final class PriceRefreshTask
extends TimerTask {
    public final ExchangeViewModel viewModel;

    public PriceRefreshTask(ExchangeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        ExchangeViewModel viewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateCoinPricesCoroutineKt.UpdateCoinPricesCoroutine(viewModel, continuation));
        this.viewModel.getOpenExchanges();
        // run executes on the timer's thread, so the value is posted; setValue would throw when
        // called off the main thread.
        this.viewModel.orderResult.postValue(Boolean.TRUE);
    }
}
