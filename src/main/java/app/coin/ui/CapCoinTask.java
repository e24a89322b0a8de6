/*
 * TimerTask that calls the view model's getCapCoins on each run. CoinFragment schedules it every
 * 10 s for CAP_COIN.
 */
package app.coin.ui;

import com.app.syrolia.coin.CoinViewModel;

import java.util.TimerTask;

public final class CapCoinTask extends TimerTask {

    private final CoinViewModel viewModel;

    public CapCoinTask(final CoinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.getCapCoins();
    }
}
