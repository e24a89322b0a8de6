package app.market.favorite;

import com.app.syrolia.live.syrolia.Market;

/** What a market row of livemarket.LiveMarketAdapter tells its screen: the row was chosen, or its star was tapped. */
public interface FavoriteMarketListener {
    void onMarketSelected(Market market);

    void onMarketClicked(Market market, boolean isFavorite);
}
