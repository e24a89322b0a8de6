package app.ui;

import com.app.syrolia.live.syrolia.Market;

import adapters.MarketItemListener;

public interface MarketSelectionListener extends MarketItemListener {
    void onMarketSelected(Market market);

    // The market picker hands its rows' clicks on as a selection; it has no favourite toggle.
    @Override
    default void onFavoriteSelected(Market market) {
    }

    @Override
    default void onMarketClicked(Market market, boolean isFavorite) {
        onMarketSelected(market);
    }
}
