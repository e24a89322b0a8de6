/*
 * Timer task that asks the trade view model for market depth on each run. It then refreshes the
 * values of the current market's pair when one is selected, and requests open orders unless the
 * user is a guest.
 */
package app.trade.ui;

import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.trade.TradeViewModel;
import com.app.syrolia.util.G;

import java.util.TimerTask;

/**
 * Refreshes market data for the trade screen.
 */
public final class MarketRefreshTask extends TimerTask {
    public final TradeViewModel viewModel;

    public MarketRefreshTask(TradeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.getMarketDepth();
        TradeViewModel tradeViewModel = this.viewModel;
        Market market = tradeViewModel.getCurrentMarket();
        // A null market skips only the pair update for this run.
        if (market != null) {
            tradeViewModel.updateValues(market.getPair());
        }
        // Open orders are only requested for signed-in users.
        if (!G.isGuest) {
            this.viewModel.getOpenOrders();
        }
    }
}
