/*
 * Timer task that, on each run, starts a coroutine in the LiveViewModel's own scope to fetch zones
 * through getZones. The coroutine runs on the IO dispatcher with ErrorUtils.INSTANCE added to its
 * context, and it is cancelled with that scope when the ViewModel is cleared.
 */
package app.global.ui;

import com.app.syrolia.live.global.LiveViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import app.di.ErrorUtils;

import java.util.TimerTask;

public final class LaunchChartTask extends TimerTask {
    public final LiveViewModel viewModel;

    public LaunchChartTask(LiveViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        LiveViewModel viewModel = this.viewModel;
        // run returns right after launching, so a slow fetch can still be running when the next
        // timer tick starts another.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO().plus(ErrorUtils.INSTANCE), CoroutineStart.DEFAULT, (scope, continuation) -> GetZonesCoroutineKt.getZones(viewModel, continuation));
    }
}
