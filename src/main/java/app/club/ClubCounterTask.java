package app.club;

import androidx.lifecycle.g0_2;

import com.app.syrolia.club.ClubViewModel;

import java.util.TimerTask;

public final class ClubCounterTask extends TimerTask {

    public final ClubViewModel viewModel;

    public ClubCounterTask(ClubViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        g0_2<Integer> ticks = this.viewModel.timerTicks;
        Integer current = ticks.d();
        ticks.j(current != null ? Integer.valueOf(current.intValue() + 1) : null);
    }
}
