/*
 * On each timer tick, launches a coroutine in the view model's scope on the main dispatcher that
 * runs ExchangePreviewSuspendLambda with the view model and its amount.
 */
package app.exchange.coroutines;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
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
        // The amount is read on the timer thread before the launch, so the coroutine uses the
        // value as of this tick.
        String amount = viewModel.amount;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new ExchangePreviewSuspendLambda(amount, viewModel).invoke(continuation));
    }
}
