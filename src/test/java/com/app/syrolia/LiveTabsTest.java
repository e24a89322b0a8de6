package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import adapters.NetworkErrorFragment;
import app.global.ui.GlobalFragment;
import app.market.SwipeRefreshFragment;
import app.syrolia.zone.ZoneListFragment;

import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.live.LivePriceFragment;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.live.zone.ChartPriceFragment;
import com.app.syrolia.live.zone.ZoneFragment;
import com.app.syrolia.live.zone.ZoneItem;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import livemarket.LiveMarketAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ExchangeServer;

/** Jobs of the live-price tab beyond its markets list: favourites, zones and a coin's chart page. */
@RunWith(RobolectricTestRunner.class)
public class LiveTabsTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    static boolean await(BooleanSupplier done) throws InterruptedException {
        return HomeTest.await(done);
    }

    // Opens the live tab of MainActivity and turns its pager to [page].
    static LivePriceFragment liveTab(MainActivity main, int page) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.live_navigation);
        shadowOf(Looper.getMainLooper()).idle();
        LivePriceFragment live = LivePricesTest.find(main.getSupportFragmentManager(), LivePriceFragment.class);
        assertNotNull("the live tab did not open", live);
        ((ViewPager2) live.requireView().findViewById(R.id.viewPager)).setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        return live;
    }

    // The row at [position] of a list on screen, scrolled to first.
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not on screen", holder);
        return holder;
    }

    // The global tab's prices (or 24h changes), top to bottom
    static List<BigDecimal> column(GlobalFragment global, boolean price) {
        List<BigDecimal> values = new ArrayList<>();
        for (Object o : global.globalAdapter.getCurrentList()) {
            HotCoin coin = (HotCoin) o;
            values.add(price ? new BigDecimal(coin.getPrice()) : BigDecimal.valueOf(coin.getPercent()));
        }
        return values;
    }

    // Whether there are several [values] and they rise (or fall) down the list
    static boolean inOrder(List<BigDecimal> values, boolean rising) {
        List<BigDecimal> sorted = new ArrayList<>(values);
        sorted.sort(rising ? Comparator.naturalOrder() : Comparator.reverseOrder());
        return values.size() > 1 && values.equals(sorted);
    }

    static List<String> pairs(ListAdapter<?, ?> adapter) {
        List<String> pairs = new ArrayList<>();
        if (adapter != null) for (Object o : adapter.getCurrentList()) pairs.add(((Market) o).getPair());
        return pairs;
    }

    @Test
    public void starredMarketShowsInTheFavouritesTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LivePriceFragment live = liveTab(main, 1);
        SwipeRefreshFragment[] markets = new SwipeRefreshFragment[1];
        assertTrue("the markets did not load: " + (markets[0] == null ? null : pairs(markets[0].getAdapter())), await(() -> (markets[0] = LivePricesTest.find(live.getChildFragmentManager(), SwipeRefreshFragment.class)) != null
                && pairs(markets[0].getAdapter()).contains("ETH_TMN")));
        // ETH_TMN is not among the favourites the app seeds; the user stars it in the markets list
        int at = pairs(markets[0].getAdapter()).indexOf("ETH_TMN");
        LiveMarketAdapter.LiveMarketViewHolder holder = (LiveMarketAdapter.LiveMarketViewHolder) row(markets[0].binding.recyclerView, at);
        assertEquals("0", holder.binding.imgFavorite.getTag());
        holder.binding.imgFavorite.performClick();
        assertTrue("the star did not fill", await(() -> markets[0].getAdapter().getCurrentList().get(at).isFavorite()));

        // the user leaves the live tab and comes back to its favourites tab
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.home_navigation);
        shadowOf(Looper.getMainLooper()).idle();
        LivePriceFragment again = liveTab(main, 0);
        NetworkErrorFragment[] favourites = new NetworkErrorFragment[1];
        assertTrue("the favourites tab does not list ETH_TMN", await(() -> (favourites[0] = LivePricesTest.find(again.getChildFragmentManager(), NetworkErrorFragment.class)) != null
                && pairs(favourites[0].getAdapter()).contains("ETH_TMN")));
        List<String> listed = pairs(favourites[0].getAdapter());
        assertTrue("favourites: " + listed, listed.contains("BTC_TMN"));
        assertFalse("a market nobody starred is listed: " + listed, listed.contains("TON_TMN") || listed.contains("ETH_USDT"));
    }

    @Test
    public void zoneListOpensAZonesCoins() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LivePriceFragment live = liveTab(main, 3);
        ZoneListFragment[] zones = new ZoneListFragment[1];
        assertTrue("the zones did not load", await(() -> (zones[0] = LivePricesTest.find(live.getChildFragmentManager(), ZoneListFragment.class)) != null
                && zones[0].zonesdAdapter != null && zones[0].zonesdAdapter.getItemCount() == 3));
        List<String> names = new ArrayList<>();
        int meme = -1;
        for (Object o : zones[0].zonesdAdapter.getCurrentList()) {
            if ("Meme".equals(((ZoneItem) o).getZone())) meme = names.size();
            names.add(((ZoneItem) o).getZone());
        }
        assertTrue("zones: " + names, meme >= 0);
        row((RecyclerView) zones[0].requireView().findViewById(R.id.rvZones), meme).itemView.performClick();

        ZoneFragment[] zone = new ZoneFragment[1];
        assertTrue("the zone page did not open", await(() -> (zone[0] = LivePricesTest.find(main.getSupportFragmentManager(), ZoneFragment.class)) != null
                && zone[0].zoneAdapter != null && zone[0].zoneAdapter.getItemCount() > 0));
        List<String> coins = new ArrayList<>();
        for (Object o : zone[0].zoneAdapter.getCurrentList()) coins.add(((HotCoin) o).getSymbol());
        java.util.Collections.sort(coins);
        assertEquals("[DOGE, SHIB]", coins.toString());
    }

    @Test
    public void coinChartOpensFromTheGlobalMarkets() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LivePriceFragment live = liveTab(main, 2);
        GlobalFragment[] global = new GlobalFragment[1];
        assertTrue("the global markets did not load", await(() -> (global[0] = LivePricesTest.find(live.getChildFragmentManager(), GlobalFragment.class)) != null
                && global[0].globalAdapter != null && global[0].globalAdapter.getItemCount() > 0));
        // the tab lists the largest gain first; a tap on the price lists the cheapest first
        assertTrue("changes listed: " + column(global[0], false), await(() -> inOrder(column(global[0], false), false)));
        global[0].binding.btnPrice.performClick();
        assertTrue("prices listed: " + column(global[0], true), await(() -> inOrder(column(global[0], true), true)));
        HotCoin first = (HotCoin) global[0].globalAdapter.getCurrentList().get(0);
        row((RecyclerView) global[0].binding.rvGlobal, 0).itemView.performClick();

        ChartPriceFragment[] chart = new ChartPriceFragment[1];
        assertTrue("the chart page did not open", await(() -> (chart[0] = LivePricesTest.find(main.getSupportFragmentManager(), ChartPriceFragment.class)) != null
                && chart[0].binding != null));
        String url = shadowOf((WebView) chart[0].binding.avatar).getLastLoadedUrl();
        assertTrue("chart url: " + url, url != null && url.endsWith(first.getSymbol()));
    }
}
