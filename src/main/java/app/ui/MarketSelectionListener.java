package app.ui;

import com.app.syrolia.live.syrolia.Market;

public interface MarketSelectionListener {
    void onMarketSelected(Market market);
}
