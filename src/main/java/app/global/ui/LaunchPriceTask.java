package app.global.ui;

import com.app.syrolia.live.global.LiveViewModel;

import app.coroutines.CoroutineLauncher;
import app.di.ErrorUtils;

import java.util.TimerTask;

public final class LaunchPriceTask extends TimerTask {
    public final LiveViewModel viewModel;

    public LaunchPriceTask(LiveViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        LiveViewModel viewModel = this.viewModel;
        CoroutineLauncher.launch(androidx.activity.o_2.c(viewModel), lg.m0_2.c.plus(ErrorUtils.INSTANCE), 0, new UpdateCoinPricesCoroutine(viewModel, null), 2);
    }
}
