/*
 * Timer task that, on each run, posts the view model's countdownSeconds minus one and calls the
 * view model's cancelTimer once the value it reads back is zero or less.
 */
package app.auth.changemobile;

import com.app.syrolia.auth.ChangeMobileViewModel;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownTask extends TimerTask {
    public final ChangeMobileViewModel viewModel;

    public CountdownTask(ChangeMobileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        var current = viewModel.countdownSeconds.getValue();
        Intrinsics.checkNotNull(current);
        viewModel.countdownSeconds.postValue(current - 1);
        if (viewModel.countdownSeconds.getValue() <= 0) {
            viewModel.cancelTimer();
        }
    }
}
