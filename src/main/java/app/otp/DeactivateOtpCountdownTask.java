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
        androidx.lifecycle.g0_2<Integer> countdown = this.model.countdownSeconds;
        Integer current = countdown.d();
        countdown.j(Integer.valueOf(current.intValue() - 1));
    }
}
