package app.ui;

import com.app.syrolia.live.syrolia.Market;

import adapters.MarketItemListener;

/**
 * Implementers supply only onMarketSelected; the defaults below route the adapter's callbacks to
 * it or ignore them.
 */
public interface MarketSelectionListener extends MarketItemListener {
    void onMarketSelected(Market market);

    // The market picker takes a row's tap (MarketItemListener.onFavoriteSelected, as NetworkErrorFragment's list does) as its
    // selection; it has no favourite toggle, so the star's click (onMarketClicked) does nothing.
    @Override
    default void onFavoriteSelected(Market market) {
        onMarketSelected(market);
    }

    @Override
    default void onMarketClicked(Market market, boolean isFavorite) {
    }
}
