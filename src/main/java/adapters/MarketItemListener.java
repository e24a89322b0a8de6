package adapters;

import com.app.syrolia.live.syrolia.Market;

/** What a favourites row of {@link MarketAdapter} tells its screen: the row was chosen, or its star was tapped. */
public interface MarketItemListener {
    void onFavoriteSelected(Market market);

    void onMarketClicked(Market market, boolean isFavorite);
}
