/*
 * Timer task that, each time it runs, asks its LiveViewModel to load the initial favorites; run
 * executes on the Timer's background thread.
 */
package app.global.ui;

import com.app.syrolia.live.global.LiveViewModel;

import java.util.TimerTask;

public final class FetchTask extends TimerTask {
    public final LiveViewModel viewModel;

    public FetchTask(LiveViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.getInitFavorites();
    }
}
