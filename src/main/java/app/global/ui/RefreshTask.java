/*
 * Timer task that asks its LiveViewModel for cap coins on each run, the same request
 * GlobalFragment makes on every resume.
 */
package app.global.ui;

import com.app.syrolia.live.global.LiveViewModel;

import java.util.TimerTask;

public final class RefreshTask extends TimerTask {
    public final LiveViewModel viewModel;

    public RefreshTask(LiveViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.getCapCoins();
    }
}
