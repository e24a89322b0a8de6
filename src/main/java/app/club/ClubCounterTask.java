/*
 * Adds one to a view model's tick count each time a Timer runs it.
 */
package app.club;

import androidx.lifecycle.MutableLiveData;

import com.app.syrolia.club.ClubViewModel;

import java.util.TimerTask;

public final class ClubCounterTask extends TimerTask {

    public final ClubViewModel viewModel;

    public ClubCounterTask(ClubViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        MutableLiveData<Integer> ticks = this.viewModel.timerTicks;
        Integer current = ticks.getValue();
        // Runs on the Timer thread, hence postValue; a null count stays null, so timerTicks needs
        // a starting number.
        ticks.postValue(current != null ? Integer.valueOf(current.intValue() + 1) : null);
    }
}
