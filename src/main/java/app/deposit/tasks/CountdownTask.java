/*
 * Runs on a Timer thread to refresh an mm:ss countdown in the view model's infoLiveData from
 * expTime, counted in epoch seconds. It cancels and clears the shared timer once 00:00 has been
 * shown.
 */
package app.deposit.tasks;

import com.app.syrolia.deposite.DepositConfirmViewModel;

import java.util.Locale;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public final class CountdownTask extends TimerTask {
    public final DepositConfirmViewModel viewModel;

    public CountdownTask(DepositConfirmViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // Stop the timer once the countdown has reached zero
        if ("00:00".equals(viewModel.infoLiveData.getValue()) && viewModel.timer != null){
            // The check reads the value posted by an earlier run, so the timer stops on the run
            // after 00:00 appears. This run still posts one more value below.
            viewModel.timer.cancel();
            viewModel.timer.purge();
            viewModel.timer = null;
        }
        // Seconds left, for example 125, give 2 minutes and 125 - 120 = 5 seconds, posted as
        // 02:05. postValue is used because a TimerTask does not run on the main thread.
        long secondsLeft = viewModel.expTime - System.currentTimeMillis() / 1000;
        long minutes = TimeUnit.SECONDS.toMinutes(secondsLeft);
        viewModel.infoLiveData.postValue(String.format(Locale.ENGLISH, "%02d:%02d", minutes, secondsLeft - 60 * minutes));
    }
}
