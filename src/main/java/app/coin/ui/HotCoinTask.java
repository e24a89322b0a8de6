package app.coin.ui;

import com.app.syrolia.coin.CoinViewModel;

import java.util.TimerTask;

/**
 * TimerTask that calls getHotCoins on each run. CoinFragment schedules it every 10 s for HOT_COIN.
 */
public final class HotCoinTask extends TimerTask {

    private final CoinViewModel viewModel;

    public HotCoinTask(final CoinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.getHotCoins();
    }
}
