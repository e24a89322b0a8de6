package app.exchange.coroutines;

import com.app.syrolia.exchange.ExchangeViewModel;

import java.util.TimerTask;

import coroutines.CoroutineLauncher;
import dispatchers.AppDispatchers;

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
        CoroutineLauncher.launch(androidx.activity.o_2.c(viewModel), AppDispatchers.IO, 0, new UpdateCoinPricesCoroutine(viewModel, null), 2);
        this.viewModel.getOpenExchanges();
        this.viewModel.orderResult.j(Boolean.TRUE);
    }
}
