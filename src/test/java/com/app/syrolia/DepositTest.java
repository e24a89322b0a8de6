package com.app.syrolia;

import static com.app.syrolia.WalletTest.await;
import static com.app.syrolia.WalletTest.awaitFragment;
import static com.app.syrolia.WalletTest.loggedInMain;
import static com.app.syrolia.WalletTest.openWallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.navigation.WalletHostFragment;

import com.app.syrolia.deposite.DedicatedFragment;
import com.app.syrolia.deposite.DepositConfirmFragment;
import com.app.syrolia.wallet.PortfoFragment;
import com.app.syrolia.withdraw.ChangeAlertTypeFragment;
import com.github.mikephil.charting.data.Entry;
import com.app.syrolia.deposite.DepositTmnFragment;
import com.app.syrolia.deposite.NoNetworkFragment;
import com.app.syrolia.deposite.SelectNetworkFragment;
import com.app.syrolia.deposite.SharedFragment;
import com.google.gson.JsonObject;
import com.app.syrolia.deposite.wizard.WizardFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.deposite.CurrencyListFragment;
import com.app.syrolia.deposite.DepositStartFragment;
import com.app.syrolia.wallet.WalletFragment;



import app.kyc.dialog.KycPromptSheet;
import app.otp.AddBankDialogFragment;
import app.ui.ConfirmDialog;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import server.ExchangeServer;

@RunWith(RobolectricTestRunner.class)
public class DepositTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    static List<String> listedCoins(CurrencyListFragment list) {
        List<String> symbols = new ArrayList<>();
        for (int i = 0; i < list.getCoinAdapter().getItemCount(); i++) symbols.add(list.getCoinAdapter().itemAt(i).getSymbol().toUpperCase());
        return symbols;
    }

    // Types a search; the list applies it after the user has stopped typing for 300 ms.
    static void search(CurrencyListFragment list, String query) {
        list.getBinding().searchView.setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        assertTrue("row " + position + " is not shown", await(() -> (row[0] = list.findViewHolderForAdapterPosition(position)) != null));
        return row[0];
    }

    static NavController walletNav(MainActivity main) {
        return WalletTest.find(main.getSupportFragmentManager(), WalletHostFragment.class).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NavHostFragment).map(f -> ((NavHostFragment) f).getNavController()).findFirst().get();
    }

    static int currentDestination(MainActivity main) {
        NavDestination d = walletNav(main).getCurrentDestination();
        return d == null ? 0 : d.getId();
    }

    // The wallet tab's deposit button opens the currency list.
    static CurrencyListFragment openDepositList(MainActivity main) throws Exception {
        WalletFragment wallet = openWallet(main);
        wallet.binding.btnOPenDeposits.performClick();
        CurrencyListFragment list = awaitFragment(main, CurrencyListFragment.class);
        assertTrue("no coin listed", await(() -> list.getCoinAdapter().getItemCount() > 0));
        return list;
    }

    // Searches [symbol] in the currency list and taps its row.
    static void pick(CurrencyListFragment list, String symbol) throws Exception {
        search(list, symbol.toLowerCase());
        assertTrue("the search for " + symbol, await(() -> listedCoins(list).indexOf(symbol) == 0));
        row(list.getBinding().coinList, 0).itemView.performClick();
    }

    // Picks [symbol] for a deposit; the first deposit's wizard is read to its end first, which brings the
    // user back to the list, and the coin is picked again. The coin's networks sheet opens.
    static SelectNetworkFragment pickForDeposit(MainActivity main, CurrencyListFragment list, String symbol) throws Exception {
        pick(list, symbol);
        assertTrue("neither the wizard nor the networks opened", await(() -> WalletTest.find(main.getSupportFragmentManager(), WizardFragment.class) != null
                || WalletTest.find(main.getSupportFragmentManager(), SelectNetworkFragment.class) != null));
        WizardFragment wizard = WalletTest.find(main.getSupportFragmentManager(), WizardFragment.class);
        if (wizard != null) {
            for (int step = 0; step < 3; step++) wizard.requireView().findViewById(R.id.btnNext).performClick();
            wizard.requireView().findViewById(R.id.btnFinish).performClick();
            assertTrue(await(() -> WalletTest.find(main.getSupportFragmentManager(), WizardFragment.class) == null));
            CurrencyListFragment again = awaitFragment(main, CurrencyListFragment.class);
            pick(again, symbol);
        }
        return awaitFragment(main, SelectNetworkFragment.class);
    }

    // Taps the network row named [name] in the sheet; the sheet opens its screen after 400 ms.
    static void chooseNetwork(SelectNetworkFragment sheet, String name) throws Exception {
        RecyclerView rows = sheet.binding.rvNetwork;
        int[] at = {-1};
        assertTrue("no network " + name, await(() -> {
            for (int i = 0; i < sheet.networkAdapter.getItemCount(); i++) {
                if (name.equals(sheet.networkAdapter.getCurrentList().get(i).getName())) at[0] = i;
            }
            return at[0] >= 0;
        }));
        row(rows, at[0]).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    static BigDecimal serverBalance(String symbol) {
        synchronized (server.state()) {
            return server.state().userByLogin(WalletTest.USER).balance(symbol);
        }
    }

    static int depositCount() {
        synchronized (server.state()) {
            return server.state().userByLogin(WalletTest.USER).deposits.size();
        }
    }

    static JsonObject serverDeposit(String symbol) {
        synchronized (server.state()) {
            for (JsonObject d : server.state().userByLogin(WalletTest.USER).deposits) {
                if (symbol.equals(d.get("currency").getAsString())) return d.deepCopy();
            }
        }
        return null;
    }

    @Test
    public void pickACurrency() throws Exception {
        MainActivity main = loggedInMain();
        CurrencyListFragment list = openDepositList(main);
        List<String> coins = new ArrayList<>();
        coins.add("TMN");
        synchronized (server.state()) {
            coins.addAll(server.state().coins.keySet());
        }
        assertEquals(coins, listedCoins(list));
        search(list, "zzz");
        assertTrue("a search for nothing lists coins", await(() -> list.getCoinAdapter().getItemCount() == 0));

        // a deposit of USDT: the coin's networks come from the stand-in, the deposit starts (under its wizard)
        pick(list, "USDT");
        DepositStartFragment start = awaitFragment(main, DepositStartFragment.class);
        assertEquals("USDT", start.getNavArgs().symbol);
        assertEquals(Arrays.asList("TRC20", "ERC20"), new ArrayList<>(start.getNavArgs().networks.getNetworks().keySet()));
        assertEquals("Tron (TRC20)", start.getNavArgs().networks.getNetworks().get("TRC20").getName());
        backTo(main, WalletFragment.class);

        // the withdraw button's list: the coin picked last stands first among the recent coins; toman and a coin go to their withdraw screens
        WalletTest.find(main.getSupportFragmentManager(), WalletFragment.class).binding.btnOpenWithdraws.performClick();
        CurrencyListFragment withdraws = awaitFragment(main, CurrencyListFragment.class);
        assertTrue("recent coins", await(() -> withdraws.getRecentCoinAdapter().getItemCount() > 0
                && "USDT".equals(withdraws.getRecentCoinAdapter().getCurrentList().get(0).getSymbol())));
        pick(withdraws, "TMN");
        assertTrue("the toman withdraw did not open", await(() -> currentDestination(main) == R.id.withdrawTmnFragment));
        pick(backTo(main, CurrencyListFragment.class), "BTC");
        assertTrue("the withdraw did not open", await(() -> currentDestination(main) == R.id.withdrawFragment));
        assertEquals("BTC", walletNav(main).getCurrentBackStackEntry().getArguments().getString("symbol"));
    }

    @Test
    public void wizardLeadsTheFirstDeposit() throws Exception {
        MainActivity main = loggedInMain();
        CurrencyListFragment list = openDepositList(main);
        pick(list, "DOGE");
        WizardFragment wizard = awaitFragment(main, WizardFragment.class);
        View sheet = wizard.requireView();
        ViewPager2 steps = sheet.findViewById(R.id.viewPager);
        assertEquals(4, steps.getAdapter().getItemCount());
        for (int step = 1; step <= 3; step++) {
            sheet.findViewById(R.id.btnNext).performClick();
            int expected = step;
            assertTrue("step " + step, await(() -> steps.getCurrentItem() == expected));
        }
        assertEquals(View.GONE, sheet.findViewById(R.id.btnNext).getVisibility());
        sheet.findViewById(R.id.btnFinish).performClick();
        assertTrue(await(() -> WalletTest.find(main.getSupportFragmentManager(), WizardFragment.class) == null));

        // read to its end, the wizard does not come again: the coin picked again opens its networks
        CurrencyListFragment again = awaitFragment(main, CurrencyListFragment.class);
        pick(again, "DOGE");
        SelectNetworkFragment networks = awaitFragment(main, SelectNetworkFragment.class);
        assertEquals(null, WalletTest.find(main.getSupportFragmentManager(), WizardFragment.class));
        assertTrue(await(() -> networks.networkAdapter.getItemCount() == 1));
        assertEquals("Dogecoin", networks.networkAdapter.getCurrentList().get(0).getName());
    }

    @Test
    public void cryptoDepositToTheSharedAddress() throws Exception {
        MainActivity main = loggedInMain();
        BigDecimal before = serverBalance("BTC");
        DepositConfirmFragment confirm = sharedDeposit(main, openDepositList(main), "0.05");
        JsonObject deposit = serverDeposit("BTC");
        assertEquals("pending", deposit.get("status").getAsString());
        assertEquals("0.05", deposit.get("amount").getAsString());
        assertEquals(deposit.get("address").getAsString(), confirm.getBinding().txtAddress.getText().toString());
        // the address is held for an hour: the countdown runs from 60:00
        assertTrue("countdown " + confirm.getBinding().txtTime.getText(), await(() -> confirm.getBinding().txtTime.getText().toString().matches("(59|60):[0-5][0-9]")));

        // cancelled on the confirm screen: the stand-in drops it
        confirm.getBinding().btnCancel.performClick();
        ConfirmDialog sure = awaitFragment(main, ConfirmDialog.class);
        sure.requireView().findViewById(R.id.btnSubmit).performClick();
        assertTrue("the deposit was not cancelled", await(() -> "canceled".equals(serverDeposit("BTC").get("status").getAsString())));
        backTo(main, CurrencyListFragment.class);

        // a new one, left open: picking the coin again opens its address, where the transaction id is handed in
        sharedDeposit(main, WalletTest.find(main.getSupportFragmentManager(), CurrencyListFragment.class), "0.07");
        CurrencyListFragment list = backTo(main, CurrencyListFragment.class);
        pick(list, "BTC");
        DepositConfirmFragment pending = awaitFragment(main, DepositConfirmFragment.class);
        assertEquals(serverDeposit("BTC").get("address").getAsString(), pending.getBinding().txtAddress.getText().toString());
        pending.getBinding().btnSubmit.performClick();
        assertEquals("شناسه تراکنش را وارد کنید", ShadowToast.getTextOfLatestToast());
        pending.getBinding().edtTxid.setText("btc-tx-0007");
        pending.getBinding().btnSubmit.performClick();
        assertTrue("the deposit was not credited", await(() -> "done".equals(serverDeposit("BTC").get("status").getAsString())));
        assertEquals("btc-tx-0007", serverDeposit("BTC").get("txid").getAsString());
        assertEquals(0, before.add(new BigDecimal("0.07")).compareTo(serverBalance("BTC")));
        assertTrue("the address is still shown", await(() -> currentDestination(main) != R.id.depositConfirmFragment));
    }

    // From the list, BTC on its network, then [amount] on the shared-address screen: its address opens.
    static DepositConfirmFragment sharedDeposit(MainActivity main, CurrencyListFragment list, String amount) throws Exception {
        chooseNetwork(pickForDeposit(main, list, "BTC"), "Bitcoin");
        SharedFragment shared = awaitFragment(main, SharedFragment.class);
        ((EditText) shared.binding.edtValue).setText(amount);
        shared.binding.btnSubmit.performClick();
        return awaitFragment(main, DepositConfirmFragment.class);
    }

    // The device's back button, until a [type] screen is shown.
    static <T extends Fragment> T backTo(MainActivity main, Class<T> type) throws Exception {
        for (int i = 0; i < 5 && WalletTest.find(main.getSupportFragmentManager(), type) == null; i++) {
            main.getOnBackPressedDispatcher().onBackPressed();
            for (int j = 0; j < 40 && WalletTest.find(main.getSupportFragmentManager(), type) == null; j++) { // the step back
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            }
        }
        return awaitFragment(main, type);
    }

    @Test
    public void noDepositNetwork() throws Exception {
        MainActivity main = loggedInMain();
        // the home tab's deposit button
        HomeFragment home = awaitFragment(main, HomeFragment.class);
        home.getContentHomeBinding().btnDeposit.performClick();
        CurrencyListFragment list = awaitFragment(main, CurrencyListFragment.class);
        assertTrue("no coin listed", await(() -> list.getCoinAdapter().getItemCount() > 0));
        chooseNetwork(pickForDeposit(main, list, "USDT"), "Ethereum (ERC20)");
        NoNetworkFragment none = awaitFragment(main, NoNetworkFragment.class);
        assertEquals("Ethereum (ERC20)", none.getBinding().txtNetworkName.getText().toString());
        assertEquals("network under maintenance", none.getBinding().txtDescription.getText().toString());

        // the reminder for when the network opens again
        none.getBinding().btnReminder.performClick();
        assertTrue("no reminder on the stand-in", await(() -> {
            synchronized (server.state()) {
                return server.state().userByLogin(WalletTest.USER).reminders.stream().anyMatch(r -> "deposit".equals(r.get("kind").getAsString())
                        && "USDT".equals(r.get("currency").getAsString()) && "ERC20".equals(r.get("network").getAsString()));
            }
        }));
        assertTrue(await(() -> "با موفقیت ثبت شد".equals(ShadowToast.getTextOfLatestToast())));
    }

    static String clipboard() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void dedicatedAddressAndPayId() throws Exception {
        MainActivity main = loggedInMain();
        CurrencyListFragment list = openDepositList(main);
        assertTrue("no popular coins", await(() -> list.getBinding().popularList.getAdapter().getItemCount() == 3));
        // ETH's own address on its network: shown and copied
        chooseNetwork(pickForDeposit(main, list, "ETH"), "Ethereum (ERC20)");
        DedicatedFragment eth = awaitFragment(main, DedicatedFragment.class);
        String address;
        synchronized (server.state()) {
            address = server.state().dedicatedAddress(server.state().userByLogin(WalletTest.USER), "ETH", "ERC20");
        }
        assertEquals(address, text(eth, R.id.txtAddress));
        eth.requireView().findViewById(R.id.btnCopy).performClick();
        assertEquals(address, clipboard());

        // toman by pay id: activated on the screen, it shows the pool's account and the user's pay id
        chooseNetwork(pickForDeposit(main, backTo(main, CurrencyListFragment.class), "TMN"), "Deposit by pay id");
        DedicatedFragment pip = awaitFragment(main, DedicatedFragment.class);
        View activate = pip.requireView().findViewById(R.id.btnActivatePip);
        assertEquals(View.VISIBLE, activate.getVisibility());
        activate.performClick();
        assertTrue("the pay id was not activated", await(() -> "pip-pool-address".equals(text(pip, R.id.txtAddress))));
        String payId;
        synchronized (server.state()) {
            payId = server.state().userByLogin(WalletTest.USER).payId;
        }
        assertEquals("9" + server.state().userByLogin(WalletTest.USER).id, payId);
        assertEquals(payId, text(pip, R.id.txtMemo));
        assertEquals("Exchange Pool", text(pip, R.id.txtOwnerName));
        assertEquals(View.GONE, activate.getVisibility());
        pip.requireView().findViewById(R.id.btnCopyMemo).performClick();
        assertEquals(payId, clipboard());

        // opened again, the network carries the pay id, which is copied
        chooseNetwork(pickForDeposit(main, backTo(main, CurrencyListFragment.class), "TMN"), "Deposit by pay id");
        DedicatedFragment again = awaitFragment(main, DedicatedFragment.class);
        assertEquals("pip-pool-address", text(again, R.id.txtAddress));
        assertEquals(View.GONE, again.requireView().findViewById(R.id.btnActivatePip).getVisibility());
        again.requireView().findViewById(R.id.btnCopyMemo).performClick();
        assertEquals(payId, clipboard());
    }

    static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void tomanDepositThroughTheGateway() throws Exception {
        List<JsonObject> cards;
        synchronized (server.state()) {
            cards = new ArrayList<>(server.state().userByLogin(WalletTest.USER).cards);
            server.state().userByLogin(WalletTest.USER).cards.clear();
        }
        try {
            MainActivity main = loggedInMain();
            BigDecimal toman = serverBalance("TMN");
            chooseNetwork(pickForDeposit(main, openDepositList(main), "TMN"), "Bank gateway");
            DepositTmnFragment gateway = awaitFragment(main, DepositTmnFragment.class);

            // no card yet: the card list offers only to add one, in the add-card sheet
            assertTrue(await(() -> gateway.binding.spinnerCards.getAdapter() != null && gateway.binding.spinnerCards.getAdapter().getCount() == 1));
            tap(gateway.binding.spinnerCards);
            AddBankDialogFragment sheet = awaitFragment(main, AddBankDialogFragment.class);
            sheet.getBinding().edtCardNo.setText("6219861234567890");
            sheet.getBinding().btnSubmit.performClick();
            assertTrue("the card was not added", await(() -> serverCardNumbers().contains("6219861234567890")));
            // the sheet closes with the answer; the screen reloads the cards 2 s later
            assertTrue("the sheet did not close", await(() -> !sheet.isAdded()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue("the new card is not offered", await(() -> gateway.binding.spinnerCards.getAdapter().getCount() == 2
                    && gateway.binding.spinnerCards.getSelectedItem().toString().endsWith("6219861234567890")));

            // the amount: none, under the app's minimum, under the gateway's minimum
            gateway.binding.btnSubmit.performClick();
            assertEquals("مقدار را وارد نمایید", ShadowToast.getTextOfLatestToast());
            gateway.binding.edtAmount.setText("900");
            gateway.binding.btnSubmit.performClick();
            assertEquals("حداقل مبلغ واریز 1,000 تومان است", ShadowToast.getTextOfLatestToast());
            gateway.binding.edtAmount.setText("20000");
            gateway.binding.btnSubmit.performClick();
            assertTrue(await(() -> "حداقل مقدار واریز 50,000 تومان است".equals(ShadowToast.getTextOfLatestToast())));

            gateway.binding.edtAmount.setText("200000");
            gateway.binding.btnSubmit.performClick();
            android.content.Intent[] page = new android.content.Intent[1];
            assertTrue("the gateway page did not open", await(() -> (page[0] = shadowOf(main).getNextStartedActivity()) != null
                    && android.content.Intent.ACTION_VIEW.equals(page[0].getAction())));
            assertTrue(page[0].getDataString().contains("/v2/pay/gateway?id="));
            JsonObject deposit = serverDeposit("TMN");
            assertEquals("pending", deposit.get("status").getAsString());
            assertEquals("200000", deposit.get("amount").getAsString());
            assertEquals("6219861234567890", deposit.get("card").getAsString());

            // paid on the gateway's page that the link opens: the toman is credited
            HttpURLConnection pay = (HttpURLConnection) new URL(page[0].getDataString()).openConnection();
            assertEquals(200, pay.getResponseCode());
            assertEquals("done", serverDeposit("TMN").get("status").getAsString());
            assertEquals(0, toman.add(new BigDecimal("200000")).compareTo(serverBalance("TMN")));
        } finally {
            synchronized (server.state()) {
                server.state().userByLogin(WalletTest.USER).cards.clear();
                server.state().userByLogin(WalletTest.USER).cards.addAll(cards);
            }
        }
    }

    static List<String> serverCardNumbers() {
        List<String> numbers = new ArrayList<>();
        synchronized (server.state()) {
            for (JsonObject c : server.state().userByLogin(WalletTest.USER).cards) numbers.add(c.get("number").getAsString());
        }
        return numbers;
    }

    // The KYC prompt [screen] opened (a sheet beside the screens of the tab).
    static KycPromptSheet awaitPrompt(MainActivity main, Fragment screen) throws InterruptedException {
        List<KycPromptSheet> found = new ArrayList<>();
        assertTrue("no KYC prompt", await(() -> {
            for (Fragment f : WalletTest.find(main.getSupportFragmentManager(), NavHostFragment.class).getChildFragmentManager().getFragments()) {
                if (f instanceof KycPromptSheet && f.getTargetFragment() == screen && f.isResumed()) found.add((KycPromptSheet) f);
            }
            return !found.isEmpty();
        }));
        return found.get(0);
    }

    @Test
    public void withoutKycTheDepositsAskForIt() throws Exception {
        synchronized (server.state()) {
            server.state().userByLogin(WalletTest.USER).kycState = "NOT_VERIFIED";
        }
        int deposits = depositCount();
        try {
            MainActivity main = loggedInMain();
            CurrencyListFragment list = openDepositList(main);
            // a toman deposit by pay id: the KYC prompt, whose button opens the KYC steps
            chooseNetwork(pickForDeposit(main, list, "TMN"), "Deposit by pay id");
            KycPromptSheet prompt = awaitPrompt(main, awaitFragment(main, DedicatedFragment.class));
            prompt.binding.submitButton.performClick();
            assertTrue("the KYC steps did not open", await(() -> currentDestination(main) == R.id.authStartFragment));

            // the toman gateway: the same prompt, and no deposit form
            chooseNetwork(pickForDeposit(main, backTo(main, CurrencyListFragment.class), "TMN"), "Bank gateway");
            DepositTmnFragment gateway = awaitFragment(main, DepositTmnFragment.class);
            assertEquals(View.GONE, gateway.binding.btnSubmit.getVisibility());
            assertEquals(View.VISIBLE, gateway.binding.authContain.getVisibility());
            KycPromptSheet again = awaitPrompt(main, gateway);
            again.binding.submitButton.performClick();
            assertTrue("the KYC steps did not open", await(() -> currentDestination(main) == R.id.authStartFragment));
            assertEquals("no deposit may start", deposits, depositCount());
        } finally {
            synchronized (server.state()) {
                server.state().userByLogin(WalletTest.USER).kycState = "BASIC";
            }
        }
    }

    @Test
    public void portfolio() throws Exception {
        MainActivity main = loggedInMain();
        WalletFragment wallet = openWallet(main);
        assertTrue("the wallet's shares are not shown", await(() -> wallet.finances != null));
        wallet.binding.seePortfolio.performClick();
        PortfoFragment portfolio = awaitFragment(main, PortfoFragment.class);
        assertTrue("no balance chart", await(() -> portfolio.binding.lineChart.getData() != null));

        // the last 7 days: the closes the stand-in holds, today the live value; each bar the day's change
        List<Float> closes = new ArrayList<>();
        synchronized (server.state()) {
            List<JsonObject> days = new ArrayList<>(server.state().userByLogin(WalletTest.USER).portfolio);
            days.sort((a, b) -> Long.compare(a.get("ts").getAsLong(), b.get("ts").getAsLong()));
            for (JsonObject day : days) closes.add(day.get("tb").getAsFloat());
        }
        List<? extends Entry> line = portfolio.binding.lineChart.getData().getDataSets().get(0).getEntries();
        List<? extends Entry> bars = portfolio.binding.barChart.getData().getDataSets().get(0).getEntries();
        assertEquals(7, line.size());
        assertEquals(7, bars.size());
        float sum = 0;
        for (int i = 0; i < 6; i++) {
            float close = closes.get(closes.size() - 6 + i), previous = closes.get(closes.size() - 7 + i);
            assertEquals(close, line.get(i).getY(), 1);
            assertEquals(close - previous, bars.get(i).getY(), 16);
        }
        for (Entry bar : bars) sum += bar.getY();
        float shown = Float.parseFloat(portfolio.binding.txtProfit.getText().toString().replaceAll("[^0-9.-]", ""));
        assertEquals(sum, shown, 64);
        assertEquals(wallet.finances.size(), portfolio.binding.pieChart.getData().getDataSets().get(0).getEntries().size());

        // the period picker: 30 days hold all ten closes and today
        portfolio.binding.btnSelectPeriod.performClick();
        ChangeAlertTypeFragment periods = awaitFragment(main, ChangeAlertTypeFragment.class);
        RecyclerView rows = (RecyclerView) periods.binding.listContainer;
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 4));
        row(rows, 2).itemView.performClick();
        periods.binding.bodyView.performClick();
        assertTrue("the period did not change", await(() -> portfolio.binding.btnSelectPeriod.getText().toString().startsWith("30 روز")));
        assertTrue("30 days not shown", await(() -> portfolio.binding.lineChart.getData().getDataSets().get(0).getEntries().size() == closes.size() + 1));
    }
}
