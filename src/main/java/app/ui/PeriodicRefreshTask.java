package app.ui;

import com.app.syrolia.HomeViewModel;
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
        r1.k_2.l(ViewModelKt.getViewModelScope(homeViewModel), lg.m0_2.c.plus(ErrorUtils.exceptionHandler), 0, new UpdateCoinPricesCoroutine(homeViewModel, null), 2);
    }
}
