package com.app.syrolia;

import static com.app.syrolia.WalletTest.await;
import static com.app.syrolia.WalletTest.awaitFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.exchange.coroutines.CoinAdapter;
import app.exchange.ui.ExchangeListFragment;
import app.exchange.ui.OpenExchangeAdapter;
import app.ui.ChartSettingDialog;
import app.ui.ConfirmDialog;

import com.app.syrolia.exchange.ExchangeDialogFragment;
import com.app.syrolia.exchange.ExchangeFragment;
import com.app.syrolia.exchange.ExchangeSubmitFragment;
import com.app.syrolia.history.exchange.Exchange;
import com.app.syrolia.history.exchange.ExchangeDetailsFragment;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.Coin;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ExchangeServer;

/** The convert jobs: convert coins, open limit exchanges, the mini chart and its source, history's exchanges tab. */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    // As WalletTest.await, at most ~20 s (the machine is shared)
    static boolean awaitLong(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 4; i++) if (await(done)) return true;
        return false;
    }

    // Lets the main looper's clock run on (the form's 1.5 s preview delay, the picker's 300 ms close)
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // The convert tab of the bottom navigation, once its coins, the user's balance and the fee are in
    static ExchangeFragment openConvert(MainActivity main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.exchange_navigation);
        ExchangeFragment convert = awaitFragment(main, ExchangeFragment.class);
        assertTrue("the convert tab shows no coins", awaitLong(() -> convert.getViewModel().toCoinLiveData.getValue() != null
                && convert.binding.txtAvailable.getText().length() > 0 && !"0".equals(convert.getViewModel().getFee())));
        return convert;
    }

    // Picks [symbol] in the coin picker sheet that is open, on the side it is picking
    static void tapCoin(MainActivity main, String symbol) throws Exception {
        awaitFragment(main, ExchangeDialogFragment.class);
        app.exchange.coroutines.ExchangeListFragment list = awaitFragment(main, app.exchange.coroutines.ExchangeListFragment.class);
        RecyclerView rv = list.binding.rvExchange;
        CoinAdapter adapter = list.getExchangeAdapter();
        int[] at = {-1};
        assertTrue(symbol + " is not listed", await(() -> {
            List<?> coins = adapter.getCurrentList();
            for (int i = 0; i < coins.size(); i++) if (symbol.equals(((Coin) coins.get(i)).getSymbol())) at[0] = i;
            return at[0] >= 0;
        }));
        rv.scrollToPosition(at[0]);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        assertTrue(await(() -> (row[0] = rv.findViewHolderForAdapterPosition(at[0])) != null));
        row[0].itemView.performClick();
        pass(400);
    }

    // The pair picked as the user does: the "from" coin, then in the same sheet the "to" coin
    static void pickPair(MainActivity main, ExchangeFragment convert, String from, String to) throws Exception {
        convert.binding.txtCoinFrom.performClick();
        tapCoin(main, from);
        tapCoin(main, to);
        assertTrue("the pair is " + symbol(convert, true) + "/" + symbol(convert, false),
                await(() -> from.equals(symbol(convert, true)) && to.equals(symbol(convert, false))));
    }

    static String symbol(ExchangeFragment convert, boolean from) {
        Coin c = (from ? convert.getViewModel().fromCoinLiveData : convert.getViewModel().toCoinLiveData).getValue();
        return c == null ? null : c.getSymbol();
    }

    static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    // Types [text] key by key at the cursor, as the keyboard does (the form rewrites the field after each key)
    static void typeKeys(EditText field, String text) {
        field.requestFocus();
        for (char c : text.toCharArray()) field.getText().insert(Math.max(0, field.getSelectionEnd()), String.valueOf(c));
    }

    static String digits(CharSequence text) {
        return text.toString().replaceAll("[^0-9.]", "");
    }

    static BigDecimal balance(String symbol) {
        synchronized (server.state()) {
            return server.state().userByLogin(WalletTest.USER).balance(symbol);
        }
    }

    static BigDecimal blocked(String symbol) {
        synchronized (server.state()) {
            return server.state().userByLogin(WalletTest.USER).blocked(symbol);
        }
    }

    static JsonObject serverExchange(String id) {
        synchronized (server.state()) {
            for (JsonObject x : server.state().userByLogin(WalletTest.USER).exchanges) {
                if (id.equals(x.get("id").getAsString())) return x.deepCopy();
            }
        }
        return null;
    }

    static int exchangeCount() {
        synchronized (server.state()) {
            return server.state().userByLogin(WalletTest.USER).exchanges.size();
        }
    }

    static ConfirmDialog confirmDialog(Fragment owner) throws Exception {
        ConfirmDialog[] found = new ConfirmDialog[1];
        assertTrue("no confirmation asked", await(() -> {
            for (Fragment f : owner.getChildFragmentManager().getFragments()) {
                if (f instanceof ConfirmDialog && f.getView() != null) found[0] = (ConfirmDialog) f;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    // A limit conversion of 0.002 BTC to toman at the price the form proposes (1% above the current one); its id
    static String placeLimit(MainActivity main, ExchangeFragment convert) throws Exception {
        pickPair(main, convert, "BTC", "TMN");
        convert.binding.btnTypeLimit.performClick();
        assertTrue(await(() -> convert.binding.edtFromLimit.getText().length() > 0));
        BigDecimal price = new BigDecimal(digits(convert.binding.edtFromLimit.getText()));
        BigDecimal current = new BigDecimal(convert.getViewModel().symbolNames.get("btc")).multiply(new BigDecimal(convert.getViewModel().symbolNames.get("D")));
        assertEquals(0, current.multiply(new BigDecimal("1.01")).setScale(0, RoundingMode.DOWN).compareTo(price));
        BigDecimal btcBlocked = blocked("BTC");
        int before = exchangeCount();
        type(convert.binding.edtFrom, "0.002");
        // what the user gets at that price, less the fee of v2/exchange/fee
        BigDecimal keep = BigDecimal.ONE.subtract(new BigDecimal(convert.getViewModel().getFee()));
        String expected = price.multiply(new BigDecimal("0.002")).multiply(keep).setScale(0, RoundingMode.DOWN).toPlainString();
        assertEquals(expected, digits(convert.binding.edtTo.getText()));

        convert.binding.bottomSheetLayout.btnPreview.performClick();
        confirmDialog(convert).requireView().findViewById(R.id.btnSubmit).performClick();
        assertTrue("the limit conversion was not placed", await(() -> exchangeCount() == before + 1));
        JsonObject x;
        synchronized (server.state()) {
            x = server.state().userByLogin(WalletTest.USER).exchanges.get(0).deepCopy();
        }
        assertEquals("pending", x.get("status").getAsString());
        assertEquals("l", x.get("type").getAsString());
        assertEquals("TMN", x.get("priceSymbol").getAsString());
        assertEquals(0, price.compareTo(x.get("price").getAsBigDecimal()));
        assertEquals(expected, x.get("amountTo").getAsString());
        assertEquals(0, btcBlocked.add(new BigDecimal("0.002")).compareTo(blocked("BTC")));
        assertTrue(await(() -> "سفارش با موفقیت ثبت شد".equals(ShadowToast.getTextOfLatestToast())));
        return x.get("id").getAsString();
    }

    static List<String> openIds(ExchangeFragment convert) {
        List<String> ids = new ArrayList<>();
        for (Exchange e : convert.exchangeListAdapter.getCurrentList()) ids.add(e.getId());
        return ids;
    }

    // 23: 2.75 tether, typed key by key, converted to toman at once: the form previews what comes out, the sheet shows it, both balances move
    @Test
    public void marketConversionMovesBothBalances() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        ExchangeFragment convert = openConvert(main);
        pickPair(main, convert, "USDT", "TMN");
        assertEquals("USDT", convert.binding.txtCoinFrom.getText().toString());
        assertEquals(main.getString(R.string.toman), convert.binding.txtCoinTo.getText().toString());
        BigDecimal usdt = balance("USDT"), toman = balance("TMN");

        typeKeys(convert.binding.edtFrom, "2.75");
        assertEquals("2.75", convert.binding.edtFrom.getText().toString());
        pass(1600);
        BigDecimal keep = BigDecimal.ONE.subtract(new BigDecimal(convert.getViewModel().getFee()));
        BigDecimal rate;
        synchronized (server.state()) {
            rate = server.state().rate("USDT", "TMN");
        }
        String out = new BigDecimal("2.75").multiply(rate).multiply(keep).setScale(0, RoundingMode.DOWN).toPlainString();
        assertTrue("the form shows " + convert.binding.edtTo.getText(), await(() -> out.equals(digits(convert.binding.edtTo.getText()))));

        convert.binding.bottomSheetLayout.btnPreview.performClick();
        ExchangeSubmitFragment sheet = awaitFragment(main, ExchangeSubmitFragment.class);
        assertEquals(out, digits(sheet.getBinding().txtAmount.getText()));
        assertEquals("2.75 USDT", sheet.getBinding().txtFrom.getText().toString());
        sheet.getBinding().btnSubmit.performClick();

        assertTrue("the conversion did not go through", await(() -> balance("USDT").compareTo(usdt) < 0));
        assertEquals(0, usdt.subtract(new BigDecimal("2.75")).compareTo(balance("USDT")));
        assertEquals(0, toman.add(new BigDecimal(out)).compareTo(balance("TMN")));
        assertTrue(await(() -> "تبدیل با موفقیت انجام شد".equals(ShadowToast.getTextOfLatestToast())));
        NavHostFragment host = (NavHostFragment) convert.getParentFragment();
        assertTrue("the sheet stayed", await(() -> host.getNavController().getCurrentDestination().getId() == R.id.exchangeFragment));
    }

    // 23: the form's own checks: the same coin on both sides swaps the pair, an amount under the minimum, more than the balance (market and limit)
    @Test
    public void conversionFormChecks() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        ExchangeFragment convert = openConvert(main);
        pickPair(main, convert, "BTC", "TMN");
        convert.binding.txtCoinTo.performClick();
        tapCoin(main, "BTC");
        assertTrue("the pair was not swapped", await(() -> "TMN".equals(symbol(convert, true)) && "BTC".equals(symbol(convert, false))));
        int exchanges = exchangeCount();
        BigDecimal toman = balance("TMN");

        // 100 toman, under the pair's minimum of 50,000 toman: the stand-in's preview refuses it, the form says why
        type(convert.binding.edtFrom, "100");
        convert.binding.bottomSheetLayout.btnPreview.performClick();
        String min = main.getString(R.string.min_amount, app.di.ErrorUtils.formatAmount(new BigDecimal("50000")));
        assertTrue("the form shows " + convert.binding.txtError.getText(), await(() -> min.equals(convert.binding.txtError.getText().toString())));

        // 900 million toman, more than the user holds: the preview passes, the conversion is refused
        type(convert.binding.edtFrom, "900000000");
        convert.binding.bottomSheetLayout.btnPreview.performClick();
        ExchangeSubmitFragment sheet = awaitFragment(main, ExchangeSubmitFragment.class);
        sheet.getBinding().btnSubmit.performClick();
        assertTrue(await(() -> "موجودی کافی نیست".equals(ShadowToast.getTextOfLatestToast())));
        sheet.getBinding().btnCancel.performClick();
        NavHostFragment host = (NavHostFragment) convert.getParentFragment();
        assertTrue(await(() -> host.getNavController().getCurrentDestination().getId() == R.id.exchangeFragment));

        // the same amount as a limit conversion: refused as well, nothing is blocked
        ShadowToast.reset();
        convert.binding.btnTypeLimit.performClick();
        assertTrue(await(() -> convert.binding.edtFromLimit.getText().length() > 0));
        type(convert.binding.edtFrom, "900000000");
        convert.binding.bottomSheetLayout.btnPreview.performClick();
        confirmDialog(convert).requireView().findViewById(R.id.btnSubmit).performClick();
        assertTrue(await(() -> "موجودی کافی نیست".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(exchanges, exchangeCount());
        assertEquals(0, toman.compareTo(balance("TMN")));
        assertEquals(0, BigDecimal.ZERO.compareTo(blocked("TMN")));
    }

    // 24: a limit conversion stays open in the convert tab's list; cancelling it there gives the coins back
    @Test
    public void openLimitConversionIsListedAndCancelled() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        ExchangeFragment convert = openConvert(main);
        BigDecimal btcBlocked = blocked("BTC");
        String id = placeLimit(main, convert);
        assertTrue("the open list shows " + openIds(convert), await(() -> openIds(convert).contains(id)));

        RecyclerView rv = convert.binding.rvExchange;
        int at = openIds(convert).indexOf(id);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        assertTrue(await(() -> (row[0] = rv.findViewHolderForAdapterPosition(at)) != null));
        ((OpenExchangeAdapter.ExchangeViewHolder) row[0]).binding.containerLayout.performClick();
        confirmDialog(convert).requireView().findViewById(R.id.btnSubmit).performClick();

        assertTrue("the conversion was not cancelled", await(() -> "cancelled".equals(serverExchange(id).get("status").getAsString())));
        assertEquals(0, btcBlocked.compareTo(blocked("BTC")));
        assertTrue("the open list still shows it", await(() -> !openIds(convert).contains(id)));
    }

    // 25: the mini chart loads the page of the chosen source; another source picked from the convert tab loads its page
    @Test
    public void miniChartFollowsThePickedSource() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        ExchangeFragment convert = openConvert(main);
        pickPair(main, convert, "BTC", "TMN");
        String start = G.rateMode;
        android.webkit.WebView web = convert.binding.bottomSheetLayout.webView1;
        assertTrue("the chart loaded " + shadowOf(web).getLastLoadedUrl(), await(() ->
                ("https://charts.example/app/chart/mini/" + start + ".html").equals(shadowOf(web).getLastLoadedUrl())));

        convert.binding.bottomSheetLayout.btnSettings.performClick();
        ChartSettingDialog[] sheet = new ChartSettingDialog[1];
        assertTrue(await(() -> (sheet[0] = (ChartSettingDialog) main.getSupportFragmentManager().findFragmentByTag("ChartSettingFragment")) != null
                && sheet[0].getView() != null));
        String picked = "bitycle".equals(start) ? "tv" : "bitycle";
        sheet[0].requireView().findViewById("tv".equals(picked) ? R.id.tvSelect : R.id.bitycleSelect).performClick();
        pass(400);
        assertTrue("the source is " + G.rateMode, await(() -> picked.equals(G.rateMode)
                && main.getSupportFragmentManager().findFragmentByTag("ChartSettingFragment") == null));
        assertTrue("the chart loaded " + shadowOf(web).getLastLoadedUrl(), await(() ->
                ("https://charts.example/app/chart/mini/" + picked + ".html").equals(shadowOf(web).getLastLoadedUrl())));
    }

    // 61: history's exchanges tab (the convert tab's history button) lists the conversion; its details cancel it
    @Test
    public void historyListsTheConversionAndItsDetailsCancelIt() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        ExchangeFragment convert = openConvert(main);
        BigDecimal btcBlocked = blocked("BTC");
        String id = placeLimit(main, convert);

        convert.binding.btnHistory.performClick();
        ExchangeListFragment list = awaitFragment(main, ExchangeListFragment.class);
        List<String> ids = new ArrayList<>();
        assertTrue("the exchanges tab lists " + ids, awaitLong(() -> {
            ids.clear();
            for (Exchange e : list.adapter.getCurrentList()) ids.add(e.getId());
            return ids.contains(id);
        }));
        RecyclerView rv = list.binding.recyclerView;
        int at = ids.indexOf(id);
        rv.scrollToPosition(at);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        assertTrue(await(() -> (row[0] = rv.findViewHolderForAdapterPosition(at)) != null));
        row[0].itemView.performClick();

        ExchangeDetailsFragment details = awaitFragment(main, ExchangeDetailsFragment.class);
        assertTrue("the details show " + details.binding.txtStatus.getText(), awaitLong(() -> "سفارش باز".contentEquals(details.binding.txtStatus.getText())));
        assertEquals("0.002", digits(details.binding.txtFrom.getText()));
        details.binding.btnCancel.performClick();
        assertTrue("the conversion was not cancelled", await(() -> "cancelled".equals(serverExchange(id).get("status").getAsString())));
        assertEquals(0, btcBlocked.compareTo(blocked("BTC")));
        assertTrue("the details show " + details.binding.txtStatus.getText(), awaitLong(() -> "لغو شده".contentEquals(details.binding.txtStatus.getText())));
    }
}
