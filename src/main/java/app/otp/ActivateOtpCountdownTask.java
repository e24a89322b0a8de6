/*
 * Timer task that lowers the activate view model's countdown by one on each run, using postValue
 * so the update can come from the timer thread.
 */
package app.otp;

import com.app.syrolia.otp.ActivateOtpViewModel;

import java.util.TimerTask;

public final class ActivateOtpCountdownTask extends TimerTask {

    public final ActivateOtpViewModel model;

    public ActivateOtpCountdownTask(ActivateOtpViewModel activateOtpViewModel) {
        super();
        this.model = activateOtpViewModel;
    }

    @Override
    public final void run() {
        androidx.lifecycle.MutableLiveData<Integer> countdown = this.model.countdown;
        // The countdown must hold a value before the task is scheduled, or unboxing throws.
        Integer current = countdown.getValue();
        countdown.postValue(Integer.valueOf(current.intValue() - 1));
    }
}
