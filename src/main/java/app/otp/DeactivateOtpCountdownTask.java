/*
 * Timer task that lowers the deactivate view model's countdown seconds by one on each run, posting
 * the value so the update can come from the timer thread.
 */
package app.otp;

import com.app.syrolia.otp.DeactivateOtpViewModel;

import java.util.TimerTask;

public final class DeactivateOtpCountdownTask extends TimerTask {

    public final DeactivateOtpViewModel model;

    public DeactivateOtpCountdownTask(DeactivateOtpViewModel deactivateOtpViewModel) {
        super();
        this.model = deactivateOtpViewModel;
    }

    @Override
    public final void run() {
        androidx.lifecycle.MutableLiveData<Integer> countdown = this.model.getCountdownSeconds();
        // A value must be set before the first run, or unboxing throws.
        Integer current = countdown.getValue();
        countdown.postValue(Integer.valueOf(current.intValue() - 1));
    }
}
