package com.app.syrolia;

import static com.app.syrolia.WalletTest.await;
import static com.app.syrolia.WalletTest.awaitFragment;
import static com.app.syrolia.WalletTest.loggedInMain;
import static com.app.syrolia.WalletTest.openWallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.navigation.WalletHostFragment;

import com.app.syrolia.deposite.DepositConfirmFragment;
import com.app.syrolia.deposite.SelectNetworkFragment;
import com.app.syrolia.deposite.SharedFragment;
import com.google.gson.JsonObject;
import com.app.syrolia.deposite.wizard.WizardFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.deposite.CurrencyListFragment;
import com.app.syrolia.deposite.DepositStartFragment;
import com.app.syrolia.wallet.Coin;
import com.app.syrolia.wallet.WalletFragment;

import app.di.AppComponent;
import app.di.BaseApplication;

import com.app.syrolia.db.AppDatabase;

import app.ui.ConfirmDialog;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import server.ExchangeServer;
import server.State;

@RunWith(RobolectricTestRunner.class)
public class DepositTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    // The coins table comes prefilled in the database the app ships (AppComponent builds it from the
    // asset change_kon_db.db; nothing in the app fetches it): the exchange's coins, here the stand-in's seed.
    static void shippedCoins() throws InterruptedException {
        AppDatabase db = ((AppComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent()).appDatabaseProvider.get();
        List<Coin> coins = new ArrayList<>();
        coins.add(new Coin("TMN", "Toman", null, null, false));
        synchronized (server.state()) {
            for (State.Coin c : server.state().coins.values()) coins.add(new Coin(c.symbol, c.name, c.period, c.chart, c.hot));
        }
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> db.getCoinDao().insertCoins(coins, c));
    }

    static void dump(androidx.fragment.app.FragmentManager fm, String ind) {
        for (Fragment f : fm.getFragments()) {
            System.out.println(ind + f.getClass().getName() + " resumed=" + f.isResumed());
            if (f instanceof androidx.navigation.fragment.NavHostFragment) System.out.println(ind + "  NAV " + ((androidx.navigation.fragment.NavHostFragment) f).getNavController().getCurrentDestination());
            dump(f.getChildFragmentManager(), ind + "  ");
        }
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
        shippedCoins();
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

    static JsonObject serverDeposit(String symbol) {
        synchronized (server.state()) {
            for (JsonObject d : server.state().userByLogin(WalletTest.USER).deposits) {
                if (symbol.equals(d.get("currency").getAsString())) return d.deepCopy();
            }
        }
        return null;
    }

    @Test
    public void pickACurrencyToDeposit() throws Exception {
        MainActivity main = loggedInMain();
        shippedCoins();
        WalletFragment wallet = openWallet(main);
        wallet.binding.btnOPenDeposits.performClick();
        CurrencyListFragment list = awaitFragment(main, CurrencyListFragment.class);
        assertTrue("no coin listed", await(() -> list.getCoinAdapter().getItemCount() > 0));
        System.out.println("LISTED " + listedCoins(list));
        search(list, "zzz");
        assertTrue("a search for nothing lists coins", await(() -> list.getCoinAdapter().getItemCount() == 0));
        search(list, "btc");
        assertTrue("the search for btc", await(() -> listedCoins(list).equals(java.util.Arrays.asList("BTC"))));
        row(list.getBinding().coinList, 0).itemView.performClick();
        await(() -> false);
        dump(main.getSupportFragmentManager(), "");
        Fragment next = awaitFragment(main, DepositStartFragment.class);
    }

    @Test
    public void wizardLeadsTheFirstDeposit() throws Exception {
        MainActivity main = loggedInMain();
        CurrencyListFragment list = openDepositList(main);
        pick(list, "DOGE");
        WizardFragment wizard = awaitFragment(main, WizardFragment.class);
        View sheet = wizard.requireView();
        ViewPager2 steps = sheet.findViewById(R.id.viewPager);
        for (int step = 1; step <= 3; step++) {
            sheet.findViewById(R.id.btnNext).performClick();
            int expected = step;
            assertTrue("step " + step, await(() -> steps.getCurrentItem() == expected));
        }
        assertEquals(View.GONE, sheet.findViewById(R.id.btnNext).getVisibility());
        sheet.findViewById(R.id.btnFinish).performClick();
        await(() -> false);
        dump(main.getSupportFragmentManager(), "");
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
            await(() -> WalletTest.find(main.getSupportFragmentManager(), type) != null);
        }
        return awaitFragment(main, type);
    }
}
