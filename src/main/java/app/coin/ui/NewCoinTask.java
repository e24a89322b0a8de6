package app.coin.ui;

import com.app.syrolia.coin.CoinViewModel;

import java.util.TimerTask;

/**
 * TimerTask that calls getNewCoins on each run. CoinFragment schedules it every 10 s for NEW_COIN.
 */
public final class NewCoinTask extends TimerTask {

    private final CoinViewModel viewModel;

    public NewCoinTask(final CoinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.getNewCoins();
    }
}
