package app.exchange.coroutines;

import builders.CoroutineLauncher;
import com.app.syrolia.exchange.ExchangeSubmitViewModel;
import kotlinx.coroutines.Dispatchers;

import java.util.TimerTask;

public final class ExchangeSubmitPollTask extends TimerTask {

    public final ExchangeSubmitViewModel viewModel;

    public ExchangeSubmitPollTask(ExchangeSubmitViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        ExchangeSubmitViewModel viewModel = this.viewModel;
        String amount = viewModel.amount;
        CoroutineLauncher.launch(androidx.activity.o_2.c(viewModel), Dispatchers.IO, 0, new ExchangePreviewSuspendLambda(amount, viewModel, null), 2);
    }
}
