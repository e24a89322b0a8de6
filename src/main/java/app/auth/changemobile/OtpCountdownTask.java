/*
 * Timer task that, on each run, posts the view model's live-data counter plus one and lowers
 * remainingSeconds by one. When remainingSeconds reaches 0, it shuts down the view model's
 * countdownTimer; starting from 3, the third run stops it.
 */
package app.auth.changemobile;

import com.app.syrolia.auth.AuthViewModel;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class OtpCountdownTask extends TimerTask {
    public final AuthViewModel viewModel;

    public OtpCountdownTask(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        androidx.lifecycle.MutableLiveData<Integer> liveData = this.viewModel.remainingSecondsLiveData;
        Integer num = (Integer) liveData.getValue();
        // Throws if the live data holds no value yet, so it must contain an Integer before the
        // first run.
        Intrinsics.checkNotNull(num);
        // Uses postValue because run executes on the Timer's own thread rather than the main
        // thread.
        liveData.postValue(num.intValue() + 1);
        AuthViewModel authViewModel = this.viewModel;
        int remaining = authViewModel.remainingSeconds - 1;
        authViewModel.remainingSeconds = remaining;
        // Stop and release the timer once the countdown reaches zero.
        if (remaining == 0) {
            Timer countdownTimer = authViewModel.countdownTimer;
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            Timer countdownTimer2 = authViewModel.countdownTimer;
            if (countdownTimer2 != null) {
                countdownTimer2.purge();
            }
            // Clearing the field drops the view model's reference to the cancelled timer.
            authViewModel.countdownTimer = null;
        }
    }
}
