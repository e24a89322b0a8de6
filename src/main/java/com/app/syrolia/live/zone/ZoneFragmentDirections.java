package com.app.syrolia.live.zone;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.wallet.Coin;

/** Where the zone screen goes (Safe-Args shape): a tapped coin opens its price chart (live_navigation action_zone_to_chartPrice). */
public final class ZoneFragmentDirections {
    private ZoneFragmentDirections() {
    }

    /** The chart of [coin]: the chart page link and the coin, as ChartPriceFragmentArgs reads them. */
    public static NavDirections actionZoneToChartPrice(HotCoin coin) {
        return new ActionZoneToChartPrice("https://exchange.example/info/", new Coin(coin.getSymbol(), coin.getName(), null, null, null));
    }

    public static final class ActionZoneToChartPrice implements NavDirections {
        public final String link;
        public final Coin coin;

        public ActionZoneToChartPrice(String link, Coin coin) {
            this.link = link;
            this.coin = coin;
        }

        @Override
        public int getActionId() {
            return R.id.action_zone_to_chartPrice;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("link", this.link);
            bundle.putParcelable("coin", this.coin);
            return bundle;
        }
    }
}
