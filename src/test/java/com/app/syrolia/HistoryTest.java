package com.app.syrolia;

import static com.app.syrolia.WalletTest.USER;
import static com.app.syrolia.WalletTest.await;
import static com.app.syrolia.WalletTest.awaitFragment;
import static com.app.syrolia.WalletTest.loggedInMain;
import static com.app.syrolia.WalletTest.openWallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.history.deposit.DepositHistoryFragment;
import app.ui.MarketPickerDialog;
import dialogs.CoinPickerDialog;

import com.app.syrolia.deposite.Deposit;
import com.app.syrolia.history.HistoryFragment;
import com.app.syrolia.history.deosit.DepositDetailsFragment;
import com.app.syrolia.history.filter.FilterFragment;
import com.app.syrolia.history.gift.Gift;
import com.app.syrolia.history.order.Order;
import com.app.syrolia.history.order.OrderFragment;
import com.app.syrolia.wallet.BalanceFragment;
import com.app.syrolia.wallet.WalletFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import deposit.ui.DepositListFragment;
import orderactions.FilterFragment2;
import persiandate.PersianDate;
import persiandatepicker.PersianDatePickerDialog;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ExchangeServer;
import server.State;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    static State.User user() {
        return server.state().userByLogin(USER);
    }

    // The wallet's history button: the history opens on its first tab, the deposits.
    static HistoryFragment openHistory(MainActivity main) throws Exception {
        openWallet(main).binding.btnHistory.performClick();
        return awaitFragment(main, HistoryFragment.class);
    }

    // A history screen sets its start page 1 ms after its view is made; that passes first, or it would undo the choice.
    static void selectTab(androidx.fragment.app.Fragment history, int index) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        TabLayout tabs = history.requireView().findViewById(R.id.tabLayout);
        tabs.getTabAt(index).select();
    }

    static void tapRow(RecyclerView list, int position) throws InterruptedException {
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        list.scrollToPosition(position);
        assertTrue("row " + position + " is not shown", await(() -> (row[0] = list.findViewHolderForAdapterPosition(position)) != null));
        row[0].itemView.performClick();
    }

    static List<String> shownDeposits(DepositListFragment tab) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; tab.depositListAdapter != null && i < tab.depositListAdapter.getItemCount(); i++) {
            ids.add(((Deposit) tab.depositListAdapter.getItem(i)).getId());
        }
        return ids;
    }

    // An order placed on the stand-in's own order route with the user's token, as the trade tab places it.
    static String placeOrder(String path, String form) throws Exception {
        String token;
        synchronized (server.state()) {
            token = null;
            for (Map.Entry<String, String> t : server.state().tokens.entrySet()) {
                if (t.getValue().equals(user().id)) token = t.getKey();
            }
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        synchronized (server.state()) {
            return user().orders.get(0).get("id").getAsString();
        }
    }

    static JsonObject serverOrder(String id) {
        synchronized (server.state()) {
            for (JsonObject o : user().orders) if (o.get("id").getAsString().equals(id)) return o.deepCopy();
        }
        return null;
    }

    @Test
    public void depositsTabListsACreditedDepositAndOpensIt() throws Exception {
        server.incomingDeposit(USER, "ADA", "ADA", "12.5");
        String id, txid;
        synchronized (server.state()) {
            JsonObject d = user().deposits.get(0);
            id = d.get("id").getAsString();
            txid = d.get("txid").getAsString();
        }
        MainActivity main = loggedInMain();
        openHistory(main);
        DepositListFragment deposits = awaitFragment(main, DepositListFragment.class);
        assertTrue("no deposit listed", await(() -> !shownDeposits(deposits).isEmpty()));
        assertEquals(id, shownDeposits(deposits).get(0));

        tapRow(deposits.binding.recyclerView, 0);
        DepositDetailsFragment details = awaitFragment(main, DepositDetailsFragment.class);
        assertEquals("12.5 ADA", details.binding.txtAmount.getText().toString());
        assertEquals(txid, details.binding.txtTxid.getText().toString());
    }

    @Test
    public void filterShowsOnlyTheMatchingDeposits() throws Exception {
        // a confirmed ADA deposit of two years ago, one still pending, one confirmed today and a BTC one confirmed today
        long now = System.currentTimeMillis() / 1000;
        String old, pending, today, btc;
        synchronized (server.state()) {
            JsonObject o = server.state().incomingDeposit(user(), "ADA", "ADA", new BigDecimal("3"));
            o.addProperty("ts", Long.toString(now - 730L * 86400));
            old = o.get("id").getAsString();
            JsonObject p = server.state().incomingDeposit(user(), "ADA", "ADA", new BigDecimal("4"));
            p.addProperty("status", "pending");
            pending = p.get("id").getAsString();
            today = server.state().incomingDeposit(user(), "ADA", "ADA", new BigDecimal("5")).get("id").getAsString();
            btc = server.state().incomingDeposit(user(), "BTC", "BTC", new BigDecimal("0.001")).get("id").getAsString();
        }
        MainActivity main = loggedInMain();
        // this time the way in is the ADA balance's history button
        WalletFragment wallet = openWallet(main);
        tapRow(wallet.binding.rvBalances, new ArrayList<>(WalletTest.shownBalances(wallet).keySet()).indexOf("ADA"));
        BalanceFragment balance = awaitFragment(main, BalanceFragment.class);
        balance.binding.toolbar.getMenu().performIdentifierAction(R.id.history, 0);
        HistoryFragment history = awaitFragment(main, HistoryFragment.class);
        DepositListFragment deposits = awaitFragment(main, DepositListFragment.class);
        assertTrue(await(() -> shownDeposits(deposits).contains(old) && shownDeposits(deposits).contains(pending)));

        // confirmed ADA deposits from the first of this (Shamsi) month, picked on the Persian date picker
        deposits.binding.emptyIcon.performClick();
        FilterFragment filter = awaitFragment(main, FilterFragment.class);
        filter.binding.chip3.performClick();
        filter.binding.btnCurrency.performClick();
        CoinPickerDialog[] coins = new CoinPickerDialog[1];
        assertTrue("the coins are not offered", await(() -> (coins[0] = (CoinPickerDialog) filter.getChildFragmentManager()
                .findFragmentByTag("")) != null && coins[0].coins.size() >= 2));
        ListView list = ((androidx.appcompat.app.AlertDialog) coins[0].getDialog()).getListView();
        int ada = -1;
        for (int i = 0; i < coins[0].coins.size(); i++) if (coins[0].coins.get(i).getSymbol().equals("ADA")) ada = i + 1;
        list.performItemClick(list.getAdapter().getView(ada, null, list), ada, ada);
        assertTrue(await(() -> "ADA".contentEquals(filter.binding.fromCoinText.getText())));
        filter.binding.btnFrom.performClick();
        PersianDatePickerDialog[] picker = new PersianDatePickerDialog[1];
        assertTrue("no date picker", await(() -> (picker[0] = (PersianDatePickerDialog)
                main.getFragmentManager().findFragmentByTag("DATE_PICKER_DIALOG_TAG")) != null && picker[0].view != null));
        picker[0].view.dayPicker.setValue(1);
        ((AlertDialog) picker[0].getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PersianDate date = new PersianDate();
        String picked = date.year + "/" + String.format("%02d", date.month) + "/01";
        await(() -> picked.contentEquals(filter.binding.btnFrom.getText()));
        assertEquals(picked, filter.binding.btnFrom.getText().toString());
        filter.binding.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the tab applies the filter 300 ms later

        DepositListFragment filtered = awaitFragment(main, DepositListFragment.class);
        assertTrue("the filter was not applied", await(() -> shownDeposits(filtered).contains(today) && !shownDeposits(filtered).contains(btc)
                && !shownDeposits(filtered).contains(old) && !shownDeposits(filtered).contains(pending)));
        List<String> expected = new ArrayList<>();
        long start = filtered.getViewModel().filterState.getValue().getStart();
        synchronized (server.state()) {
            for (JsonObject d : user().deposits) {
                if (d.get("status").getAsString().equals("done") && d.get("currency").getAsString().equals("ADA")
                        && Long.parseLong(d.get("ts").getAsString()) >= start) {
                    expected.add(d.get("id").getAsString());
                }
            }
        }
        assertEquals(expected, shownDeposits(filtered));
    }

    @Test
    public void ordersTabListsTheOrdersAndCancelsAnOpenOne() throws Exception {
        MainActivity main = loggedInMain();
        // a limit buy under the market price stays open; a market buy fills at once
        String open = placeOrder("v2/market/buy/limit/add", "market=ETH_TMN&amount=0.01&price=100000000");
        String filled = placeOrder("v2/market/buy/market/add", "market=ADA_TMN&amount=5");
        assertEquals("filled", serverOrder(filled).get("status").getAsString());
        BigDecimal blocked;
        synchronized (server.state()) {
            blocked = user().blocked("TMN");
        }

        HistoryFragment history = openHistory(main);
        selectTab(history, 3);
        FilterFragment2 orders = awaitFragment(main, FilterFragment2.class);
        List<String> shown = new ArrayList<>();
        assertTrue("the orders are not listed", await(() -> {
            shown.clear();
            for (int i = 0; orders.adapter != null && i < orders.adapter.getItemCount(); i++) shown.add(orders.adapter.getItem(i).getId());
            return shown.contains(open) && shown.contains(filled);
        }));
        assertEquals(0, shown.indexOf(filled));
        assertEquals(1, shown.indexOf(open));

        // the filter's market picker narrows the tab to the ETH/TMN orders
        orders.binding.emptyIcon.performClick();
        FilterFragment filter = awaitFragment(main, FilterFragment.class);
        filter.binding.btnMarket.performClick();
        MarketPickerDialog[] picker = new MarketPickerDialog[1];
        assertTrue("no markets offered", await(() -> (picker[0] = (MarketPickerDialog) filter.getChildFragmentManager()
                .findFragmentByTag("")) != null && picker[0].marketAdapter != null && picker[0].marketAdapter.getItemCount() > 0));
        int eth = -1;
        for (int i = 0; i < picker[0].marketAdapter.getItemCount(); i++) {
            if (picker[0].marketAdapter.getItem(i).getPair().equals("ETH_TMN")) eth = i;
        }
        tapRow((RecyclerView) picker[0].binding.rvMarkets, eth);
        assertTrue(await(() -> "ETH_TMN".contentEquals(filter.binding.marketText.getText())));
        filter.binding.btnSubmit.performClick();
        assertTrue("the market filter was not applied", await(() -> {
            shown.clear();
            for (int i = 0; i < orders.adapter.getItemCount(); i++) shown.add(orders.adapter.getItem(i).getId());
            return shown.contains(open) && !shown.contains(filled);
        }));
        synchronized (server.state()) {
            for (JsonObject o : user().orders) {
                assertEquals(o.get("market").getAsString().equals("ETH_TMN"), shown.contains(o.get("id").getAsString()));
            }
        }

        tapRow(orders.binding.recyclerView, shown.indexOf(open));
        OrderFragment order = awaitFragment(main, OrderFragment.class);
        assertTrue(await(() -> open.contentEquals(order.binding.txtNumber.getText())));
        assertEquals("ETH/TMN", order.binding.txtMarket.getText().toString());
        assertEquals(View.VISIBLE, order.binding.btnCancel.getVisibility());
        order.binding.btnCancel.performClick();

        assertTrue("the order was not cancelled", await(() -> "cancelled".equals(serverOrder(open).get("status").getAsString())));
        synchronized (server.state()) {
            assertEquals(0, blocked.subtract(new BigDecimal("1000000")).compareTo(user().blocked("TMN")));
        }
        // the page loads the order again: cancelled, with no cancel button
        String cancelled = main.getString(R.string.cancelled_o);
        assertTrue("the order does not show cancelled", await(() -> cancelled.contentEquals(order.binding.txtStatus.getText())));
        assertEquals(View.GONE, order.binding.btnCancel.getVisibility());
    }

    @Test
    public void giftCardsTabListsTheUsersGifts() throws Exception {
        // a lucky-wheel prize, as the club credits it: 1 USDT listed under the gifts
        String id, txid;
        synchronized (server.state()) {
            State st = server.state();
            id = st.newId();
            txid = "wheel" + st.now();
            JsonObject g = new JsonObject();
            g.addProperty("id", id);
            g.addProperty("currency", "USDT");
            g.addProperty("amount", "1");
            g.addProperty("status", "done");
            g.addProperty("txid", txid);
            g.addProperty("timestamp", Long.toString(st.now()));
            g.addProperty("ts", Long.toString(st.now()));
            user().gifts.add(0, g);
            user().balances.put("USDT", user().balance("USDT").add(BigDecimal.ONE));
        }
        MainActivity main = loggedInMain();
        HistoryFragment history = openHistory(main);
        selectTab(history, 5);
        DepositHistoryFragment gifts = awaitFragment(main, DepositHistoryFragment.class);
        assertTrue("the gift is not listed", await(() -> gifts.depositListAdapter != null
                && gifts.depositListAdapter.getItemCount() > 0 && gifts.depositListAdapter.getCurrentList().get(0).getId().equals(id)));
        Gift shown = gifts.depositListAdapter.getCurrentList().get(0);
        assertEquals("1", shown.getAmount());
        assertEquals("USDT", shown.getCurrency());

        // a tap copies the gift's transaction id
        tapRow(gifts.binding.recyclerView, 0);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(txid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
