package com.app.syrolia;

import static com.app.syrolia.WalletTest.await;
import static com.app.syrolia.WalletTest.awaitFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.trade.ui.MarketsChildFragment;
import app.trade.ui.TradeChartFragment2;
import app.ui.ConfirmDialog;

import com.app.syrolia.live.syrolia.Depth;
import com.app.syrolia.trade.OpenOrder;
import com.app.syrolia.trade.OrderType;
import com.app.syrolia.trade.TradeDepth;
import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.wallet.WalletFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ExchangeServer;
import server.State;

/** The spot trade jobs: an order, the market picker, open orders, the chart, order-type help and announcements. */
@RunWith(RobolectricTestRunner.class)
public class TradeTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    // The trade tab of the bottom navigation, once it shows its market's depth and the user's balance.
    static TradeFragment openTrade(MainActivity main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.trade_navigation);
        TradeFragment trade = awaitFragment(main, TradeFragment.class);
        assertTrue("the trade tab shows no market", await(() -> trade.buyAdapterTrade.getItemCount() > 0
                && trade.getViewModel().getBalance() != null && trade.binding.txtMarket.getText().length() > 0));
        return trade;
    }

    // As WalletTest.await, for what the screen refreshes on its 5 s timer: at most ~25 s.
    static boolean awaitLong(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 5; i++) if (await(done)) return true;
        return false;
    }

    // The trade tab on [pair], picked in its market picker when the tab opened on another one (it opens on the last pair).
    static void onMarket(MainActivity main, TradeFragment trade, String pair) throws Exception {
        if (pair.equals(trade.getViewModel().getPair())) return;
        TabLayout tabs = openPicker(main, trade).binding.tabLayout;
        tabs.selectTab(tabs.getTabAt(pair.endsWith("_TMN") ? 1 : 0));
        tapPickerRow(main, pair);
        assertTrue(await(() -> pair.contentEquals(trade.binding.txtMarket.getText()) && trade.getViewModel().getBalance() != null
                && trade.getViewModel().getPriceEntriesState().getValue().get(0).getFirst().equals(pair.split("_")[0])));
    }

    static void pickType(TradeFragment trade, OrderType type) throws Exception {
        trade.binding.spinnerType.setSelection(type.ordinal());
        assertTrue(await(() -> trade.getViewModel().getOrderTypeState().getValue() == type));
    }

    // Types into a field as the user does: the field has the focus, so the form keeps the total in step.
    static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    static String digits(CharSequence text) {
        return text.toString().replaceAll("[^0-9.]", "");
    }

    static List<JsonObject> serverOrders(String status) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (server.state()) {
            for (JsonObject o : server.state().userByLogin(WalletTest.USER).orders) {
                if (status.equals(o.get("status").getAsString())) found.add(o.deepCopy());
            }
        }
        return found;
    }

    static BigDecimal serverBalance(String symbol) {
        synchronized (server.state()) {
            return server.state().userByLogin(WalletTest.USER).balance(symbol);
        }
    }

    static BigDecimal blocked(String symbol) {
        synchronized (server.state()) {
            return server.state().userByLogin(WalletTest.USER).blocked(symbol);
        }
    }

    static BigDecimal rate(String base, String quote) {
        synchronized (server.state()) {
            return server.state().rate(base, quote);
        }
    }

    static List<OpenOrder> listedOrders(TradeFragment trade) {
        return new ArrayList<>(trade.openOrderAdapter.getCurrentList());
    }

    // The market picker in the trade tab's drawer, opened by a tap on the market's name.
    static tradeui.TradeMarketsFragment openPicker(MainActivity main, TradeFragment trade) throws Exception {
        trade.binding.txtMarket.performClick();
        return awaitFragment(main, tradeui.TradeMarketsFragment.class);
    }

    static List<String> pickerPairs(MarketsChildFragment list) {
        RecyclerView rv = list.requireView().findViewById(R.id.rvMarkets);
        List<String> pairs = new ArrayList<>();
        for (Object d : ((androidx.recyclerview.widget.ListAdapter<?, ?>) rv.getAdapter()).getCurrentList()) pairs.add(((Depth) d).getPair());
        return pairs;
    }

    static void tapPickerRow(MainActivity main, String pair) throws Exception {
        MarketsChildFragment list = awaitFragment(main, MarketsChildFragment.class);
        RecyclerView rv = list.requireView().findViewById(R.id.rvMarkets);
        assertTrue(pair + " is not listed", await(() -> pickerPairs(list).contains(pair)));
        int at = pickerPairs(list).indexOf(pair);
        rv.scrollToPosition(at);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        assertTrue(await(() -> (row[0] = rv.findViewHolderForAdapterPosition(at)) != null));
        row[0].itemView.performClick();
    }

    @Test
    public void marketBuyFillsAndTheWalletShowsIt() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        TradeFragment trade = openTrade(main);
        onMarket(main, trade, "BTC_TMN");
        BigDecimal toman = serverBalance("TMN"), btc = serverBalance("BTC");
        BigDecimal price = rate("BTC", "TMN");
        trade.binding.txtBuy.performClick();
        pickType(trade, OrderType.MARKET);
        type(trade.binding.edtAmount, "0.001");
        trade.binding.btnSubmit.performClick();

        assertTrue("the order did not fill", await(() -> serverBalance("BTC").compareTo(btc) > 0));
        JsonObject order = serverOrders("filled").get(0);
        assertEquals("BTC_TMN", order.get("market").getAsString());
        BigDecimal fee = order.getAsJsonArray("trades").get(0).getAsJsonObject().get("fee").getAsBigDecimal();
        assertEquals(0, toman.subtract(price.multiply(new BigDecimal("0.001"))).compareTo(serverBalance("TMN")));
        assertEquals(0, btc.add(new BigDecimal("0.001")).subtract(fee).compareTo(serverBalance("BTC")));
        assertTrue("the form was not cleared", await(() -> trade.binding.edtAmount.getText().length() == 0));

        // The balance line shows the toman left, as the stand-in holds it, once the screen refreshes it
        // (it keeps the balances it read for 10 s)
        String left = serverBalance("TMN").stripTrailingZeros().toPlainString();
        assertTrue("balance shown: " + trade.binding.txtBalance.getText(), awaitLong(() -> digits(trade.binding.txtBalance.getText()).equals(left)));

        WalletFragment wallet = WalletTest.openWallet(main);
        String coins = serverBalance("BTC").toPlainString();
        assertTrue("the wallet shows " + WalletTest.shownBalances(wallet), awaitLong(() -> {
            String shown = WalletTest.shownBalances(wallet).get("BTC");
            return shown != null && new BigDecimal(coins).compareTo(new BigDecimal(shown.replace(",", ""))) == 0;
        }));
    }

    @Test
    public void orderFormChecksTheAmountAndTheBalance() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        TradeFragment trade = openTrade(main);
        onMarket(main, trade, "BTC_TMN");
        int orders = serverOrders("filled").size() + serverOrders("open").size();
        BigDecimal toman = serverBalance("TMN");

        // No amount: the form asks for it
        type(trade.binding.edtPrice, "2000000000");
        trade.binding.btnSubmit.performClick();
        assertEquals("مقدار را وارد کنید", ShadowToast.getTextOfLatestToast());

        // Under the market's minimum volume (0.00001 BTC is about 26,000 toman): the stand-in refuses it
        pickType(trade, OrderType.MARKET);
        type(trade.binding.edtAmount, "0.00001");
        trade.binding.btnSubmit.performClick();
        assertTrue(await(() -> trade.getViewModel().getCancelResultState().getValue() != null
                && trade.getViewModel().getCancelResultState().getValue().status == com.app.syrolia.api.Status.ERROR));

        // More than the toman the user has: the "not enough balance" sheet offers a deposit
        type(trade.binding.edtAmount, "1");
        trade.binding.btnSubmit.performClick();
        ConfirmDialog sheet = awaitFragment(main, ConfirmDialog.class);
        assertEquals("موجودی ناکافی", ((TextView) sheet.requireView().findViewById(R.id.txtTitle)).getText().toString());

        assertEquals(orders, serverOrders("filled").size() + serverOrders("open").size());
        assertEquals(0, toman.compareTo(serverBalance("TMN")));
    }

    // The drawer's theme switch restarts the screens in the light theme; the restarted trade tab still offers a deposit
    // for an order the balance does not cover (the offer comes to the tab through its view model's channel)
    @Test
    public void themeSwitchKeepsTheTradeTabsDepositOffer() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        openTrade(main);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.home_navigation);
        awaitFragment(main, HomeFragment.class).headerBinding.theme.performClick();
        MainActivity[] again = new MainActivity[1];
        assertTrue("the main screen did not start again", await(() -> {
            for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
                if (a instanceof MainActivity && a != main) again[0] = (MainActivity) a;
            }
            return again[0] != null;
        }));
        assertEquals(Configuration.UI_MODE_NIGHT_NO, again[0].getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        TradeFragment trade = openTrade(again[0]);
        onMarket(again[0], trade, "BTC_TMN");
        pickType(trade, OrderType.MARKET);
        type(trade.binding.edtAmount, "1");
        trade.binding.btnSubmit.performClick();
        awaitFragment(again[0], ConfirmDialog.class).requireView().findViewById(R.id.btnSubmit).performClick();
        // the offer opens the toman deposit's start, which goes on to its networks as from the wallet
        NavHostFragment host = (NavHostFragment) trade.getParentFragment();
        assertTrue("no deposit offered", await(() -> host.getNavController().getCurrentDestination().getId() == R.id.selectNetworkFragment));
        assertEquals(R.id.depositStartFragment, host.getNavController().getPreviousBackStackEntry().getDestination().getId());
    }

    @Test
    public void pickedMarketBecomesTheTradeMarket() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        TradeFragment trade = openTrade(main);
        onMarket(main, trade, "BTC_TMN");
        tradeui.TradeMarketsFragment picker = openPicker(main, trade);
        TabLayout tabs = picker.binding.tabLayout;
        assertEquals("the picker opens on the toman markets", 1, tabs.getSelectedTabPosition());
        MarketsChildFragment list = awaitFragment(main, MarketsChildFragment.class);
        assertTrue(await(() -> pickerPairs(list).contains("TON_TMN") && !pickerPairs(list).contains("ETH_USDT")));

        tabs.selectTab(tabs.getTabAt(0));
        type(picker.binding.edtSearch, "eth");
        assertTrue("listed: " + pickerPairs(list), await(() -> pickerPairs(list).equals(List.of("ETH_USDT"))));
        tapPickerRow(main, "ETH_USDT");

        assertTrue(await(() -> "ETH_USDT".contentEquals(trade.binding.txtMarket.getText())));
        assertEquals("ETH", trade.binding.txtSymbol.getText().toString());
        // its depth: the best bid just under 2300 USDT
        assertTrue(await(() -> {
            TradeDepth best = trade.buyAdapterTrade.getCurrentList().isEmpty() ? null : (TradeDepth) trade.buyAdapterTrade.getCurrentList().get(0);
            return best != null && new BigDecimal(best.getPrice()).compareTo(rate("ETH", "USDT")) < 0
                    && new BigDecimal(best.getPrice()).compareTo(new BigDecimal("2290")) > 0;
        }));
        // and the USDT the user can spend, shown to the cent
        trade.binding.txtBuy.performClick();
        assertTrue("balance shown: " + trade.binding.txtBalance.getText(), await(() -> !digits(trade.binding.txtBalance.getText()).isEmpty()
                && new BigDecimal(digits(trade.binding.txtBalance.getText())).subtract(serverBalance("USDT").subtract(blocked("USDT"))).abs()
                        .compareTo(new BigDecimal("0.01")) < 0
                && trade.binding.txtBalance.getText().toString().contains("USDT")));
    }

    @Test
    public void openOrdersAreListedAndCancelled() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        TradeFragment trade = openTrade(main);
        onMarket(main, trade, "BTC_TMN");
        BigDecimal tomanBlocked = blocked("TMN"), btcBlocked = blocked("BTC");

        // A limit buy under the market price stays open and blocks its toman
        trade.binding.txtBuy.performClick();
        type(trade.binding.edtPrice, "2000000000");
        type(trade.binding.edtAmount, "0.001");
        assertEquals("2000000", digits(trade.binding.edtTotal.getText()));
        trade.binding.btnSubmit.performClick();
        assertTrue("no open order on the stand-in", await(() -> serverOrders("open").size() == 1));
        JsonObject limit = serverOrders("open").get(0);
        assertEquals("2000000000", limit.get("price").getAsString());
        assertEquals(0, tomanBlocked.add(new BigDecimal("2000000")).compareTo(blocked("TMN")));
        assertTrue("not listed", await(() -> listedOrders(trade).size() == 1));
        assertEquals(limit.get("id").getAsString(), listedOrders(trade).get(0).getId());

        // Its row's cancel gives the toman back
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        assertTrue(await(() -> (row[0] = trade.binding.rvOpenOrder.findViewHolderForAdapterPosition(0)) != null));
        row[0].itemView.findViewById(R.id.btnCancel).performClick();
        assertTrue("still open", await(() -> serverOrders("open").isEmpty() && listedOrders(trade).isEmpty()));
        assertEquals(0, tomanBlocked.compareTo(blocked("TMN")));

        // A stop-limit buy above the market and an OCO sell, then "cancel all"
        BigDecimal market = rate("BTC", "TMN");
        pickType(trade, OrderType.STOP_LIMIT);
        type(trade.binding.edtPrice2, "2700000000");
        type(trade.binding.edtPrice, "2710000000");
        type(trade.binding.edtAmount, "0.001");
        trade.binding.btnSubmit.performClick();
        assertTrue(await(() -> serverOrders("open").size() == 1));
        trade.binding.txtSale.performClick();
        pickType(trade, OrderType.OCO);
        type(trade.binding.edtPrice2, "2700000000");
        type(trade.binding.edtPrice, "2500000000");
        type(trade.binding.edtPrice3, "2490000000");
        type(trade.binding.edtAmount, "0.001");
        trade.binding.btnSubmit.performClick();
        assertTrue(await(() -> serverOrders("open").size() == 2 && listedOrders(trade).size() == 2));
        JsonObject oco = serverOrders("open").get(0), stop = serverOrders("open").get(1);
        assertEquals("stoplimit 2700000000 2710000000", stop.get("type").getAsString() + " " + stop.get("stop").getAsString() + " " + stop.get("price").getAsString());
        assertEquals("oco sell 2700000000 2500000000 2490000000", oco.get("type").getAsString() + " " + oco.get("side").getAsString() + " "
                + oco.get("price").getAsString() + " " + oco.get("stop").getAsString() + " " + oco.get("limit").getAsString());
        assertTrue(market.compareTo(new BigDecimal("2500000000")) > 0 && market.compareTo(new BigDecimal("2700000000")) < 0);

        trade.binding.btnCancelAll.performClick();
        ConfirmDialog confirm = awaitFragment(main, ConfirmDialog.class);
        confirm.requireView().findViewById(R.id.btnSubmit).performClick();
        assertTrue("still open: " + serverOrders("open"), await(() -> serverOrders("open").isEmpty() && listedOrders(trade).isEmpty()));
        assertEquals(0, tomanBlocked.compareTo(blocked("TMN")));
        assertEquals(0, btcBlocked.compareTo(blocked("BTC")));

        // The history button leads to history's orders tab (the history screen itself is not looked at here)
        trade.binding.btnOpenOrdersHistory.performClick();
        NavHostFragment host = (NavHostFragment) trade.getParentFragment();
        assertEquals(R.id.historyFragment, host.getNavController().getCurrentDestination().getId());
        NavBackStackEntry entry = host.getNavController().getCurrentBackStackEntry();
        assertEquals(3, entry.getArguments().getInt("tabIndex"));
    }

    @Test
    public void chartLoadsTheMarketsChartPage() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        TradeFragment trade = openTrade(main);
        onMarket(main, trade, "BTC_TMN");
        String page = "file:///android_asset/charting_library/syrolia.html";
        try (java.io.InputStream in = main.getAssets().open("charting_library/syrolia.html")) {
            assertTrue("the page defines no initOnReady", new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("function initOnReady("));
        }
        WebView inline = (WebView) trade.binding.chartLayout.chartWebView;
        assertEquals(page, shadowOf(inline).getLastLoadedUrl());
        // the inline chart is told the market once its page has loaded, as the full chart is
        shadowOf(inline).getWebViewClient().onPageFinished(inline, page);
        assertTrue(shadowOf(inline).getLastEvaluatedJavascript(), shadowOf(inline).getLastEvaluatedJavascript().startsWith("initOnReady('BTC_TMN'"));

        trade.binding.btnShowChart.performClick();
        TradeChartFragment2 chart = awaitFragment(main, TradeChartFragment2.class);
        WebView web = (WebView) chart.binding.webView;
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // when the page has loaded, it is told the market
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(), shadowOf(web).getLastEvaluatedJavascript().startsWith("initOnReady('BTC_TMN'"));
    }

    @Test
    public void orderTypeHelpAndTheMarketsAnnouncement() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        TradeFragment trade = openTrade(main);

        // The help button opens the help of the order type chosen
        pickType(trade, OrderType.OCO);
        trade.binding.btnInfo.performClick();
        OrderTypeHelpFragment help = awaitFragment(main, OrderTypeHelpFragment.class);
        TabLayout helpTabs = help.requireView().findViewById(R.id.tabLayout);
        assertEquals(4, helpTabs.getTabCount());
        assertEquals(3, helpTabs.getSelectedTabPosition());
        help.requireView().findViewById(R.id.btnClose).performClick();
        assertTrue(await(() -> !help.isAdded()));

        // TON's market shows its announcement
        openPicker(main, trade);
        tapPickerRow(main, "TON_TMN");
        assertTrue("no banner", awaitLong(() -> trade.binding.layoutAnnouncements.getChildCount() == 1));
        TextView banner = trade.binding.layoutAnnouncements.getChildAt(0).findViewById(R.id.txtAnnouncement);
        assertEquals("TON trading is open", banner.getText().toString());

        // Dismissed, it is kept in the announcements table and stays hidden
        trade.binding.layoutAnnouncements.getChildAt(0).findViewById(R.id.btnClose).performClick();
        assertEquals(0, trade.binding.layoutAnnouncements.getChildCount());
        assertTrue("not stored", await(() -> dismissed(trade).contains("1")));
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigationView);
        nav.setSelectedItemId(R.id.home_navigation);
        nav.setSelectedItemId(R.id.trade_navigation);
        assertTrue(awaitLong(() -> trade.isResumed() && trade.getViewModel().getAnnouncementsState().getValue() != null
                && trade.getViewModel().getAnnouncementsState().getValue().data != null
                && ((List<?>) trade.getViewModel().getAnnouncementsState().getValue().data).isEmpty()));
        assertEquals(0, trade.binding.layoutAnnouncements.getChildCount());
    }

    static List<String> dismissed(TradeFragment trade) {
        List<String> ids = new ArrayList<>();
        try (Cursor c = trade.getViewModel().getAppDatabase().getOpenHelper().getReadableDatabase().query("SELECT id FROM announcements")) {
            while (c.moveToNext()) ids.add(c.getString(0));
        }
        return ids;
    }
}
