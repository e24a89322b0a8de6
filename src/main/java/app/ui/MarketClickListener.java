package app.ui;

import com.app.syrolia.live.syrolia.Market;

/** Told which market of a {@link MarketSelectAdapter} list was tapped. */
public interface MarketClickListener {
    void onMarketClicked(Market market);
}
