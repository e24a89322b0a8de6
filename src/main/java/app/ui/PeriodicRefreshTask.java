/*
 * Each timer tick launches UpdateCoinPricesCoroutine in the home view model's scope on the IO
 * dispatcher, with the shared exception handler.
 */
package app.ui;

import com.app.syrolia.HomeViewModel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import java.util.TimerTask;

import app.di.ErrorUtils;

/**
 * Timer task that starts a coin price update on the home view model.
 */
public final class PeriodicRefreshTask extends TimerTask {
    public final HomeViewModel viewModel;

    public PeriodicRefreshTask(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void run() {
        HomeViewModel homeViewModel = this.viewModel;
        // launch returns at once, so the timer thread is not held while prices update.
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), Dispatchers.getIO().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT, new UpdateCoinPricesCoroutine(homeViewModel, null));
    }
}
