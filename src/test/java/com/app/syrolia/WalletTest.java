package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.fingerprint.FingerprintActivity;
import com.app.syrolia.register.LoginFragment;
import com.app.syrolia.small.Small;
import com.app.syrolia.small.SmallFragment;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.BalanceFragment;
import com.app.syrolia.wallet.BalanceItem;
import com.app.syrolia.wallet.WalletFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ExchangeServer;
import server.State;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    static final String USER = "demo@example.com";
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    // When a wait gives up: a request to the stand-in can take many seconds of wall time while the machine is busy.
    // A passing wait ends as soon as its state holds, so the bound costs a passing run nothing.
    static long deadline() {
        return System.currentTimeMillis() + 60_000;
    }

    // Idles the main looper until [done] holds (the app's work runs on Dispatchers.IO), at most until deadline(). The
    // looper's clock moves with the first ~5 s waited, so the app's delayed posts (a list's reload after a sheet) come due.
    static boolean await(BooleanSupplier done) throws InterruptedException {
        for (long i = 0, end = deadline(); System.currentTimeMillis() < end; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(i < 200 ? 25 : 0));
            if (done.getAsBoolean()) return true;
            Thread.sleep(25);
        }
        return false;
    }

    // The first fragment of [type] under [fm], searched through the child fragment managers.
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    static <T extends Fragment> T awaitFragment(MainActivity main, Class<T> type) throws InterruptedException {
        List<T> found = new ArrayList<>();
        assertTrue(type.getSimpleName() + " did not open", await(() -> {
            T f = find(main.getSupportFragmentManager(), type);
            if (f != null) found.add(f);
            return f != null;
        }));
        return found.get(found.size() - 1);
    }

    // The demo user logs in on the login screen, then the app starts again from its launcher, as after a login.
    static MainActivity loggedInMain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("SHOW_LOGIN", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) login.getSupportFragmentManager().findFragmentById(R.id.login_nav_host);
        LoginFragment form = (LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        form.getBinding().edtUsername.setText(USER);
        form.getBinding().edtPassword.setText("Demo1234");
        form.getBinding().btnLogin.performClick();
        assertTrue("the login did not finish", await(login::isFinishing));

        FingerprintActivity launcher = Robolectric.buildActivity(FingerprintActivity.class).setup().get();
        Intent[] next = new Intent[1];
        assertTrue("the launcher opened nothing", await(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        assertTrue("the app still takes the user for a guest", await(() -> !G.isGuest));
        return main;
    }

    static WalletFragment openWallet(MainActivity main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.wallet_navigation);
        WalletFragment wallet = awaitFragment(main, WalletFragment.class);
        assertTrue("the wallet lists no balance", await(() -> wallet.balanceAdapter != null && wallet.balanceAdapter.getItemCount() > 0));
        return wallet;
    }

    static Map<String, String> shownBalances(WalletFragment wallet) {
        Map<String, String> shown = new LinkedHashMap<>();
        for (int i = 0; i < wallet.balanceAdapter.getItemCount(); i++) {
            BalanceItem item = (BalanceItem) wallet.balanceAdapter.a(i);
            shown.put(item.getSymbol().toUpperCase(), item.getAmount());
        }
        return shown;
    }

    static void assertAmount(String expected, String actual) {
        assertTrue("expected " + expected + " but was " + actual, actual != null
                && new BigDecimal(expected).compareTo(new BigDecimal(actual.replace(",", "").trim())) == 0);
    }

    static BigDecimal serverBalance(String symbol) {
        synchronized (server.state()) {
            return server.state().userByLogin(USER).balance(symbol);
        }
    }

    @Test
    public void walletListsTheUsersBalances() throws Exception {
        WalletFragment wallet = openWallet(loggedInMain());
        Map<String, String> shown = shownBalances(wallet);
        for (String coin : new String[] {"TMN", "BTC", "USDT"}) {
            assertAmount(serverBalance(coin).toPlainString(), shown.get(coin));
        }
        assertTrue("no balance in the list", serverBalance("USDT").signum() > 0);
    }

    @Test
    public void balanceRowOpensTheCoinsScreen() throws Exception {
        MainActivity main = loggedInMain();
        WalletFragment wallet = openWallet(main);
        int btc = new ArrayList<>(shownBalances(wallet).keySet()).indexOf("BTC");
        RecyclerView list = wallet.binding.rvBalances;
        list.scrollToPosition(btc);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        assertTrue("the BTC row is not shown", await(() -> (row[0] = list.findViewHolderForAdapterPosition(btc)) != null));
        row[0].itemView.performClick();

        BalanceFragment balance = awaitFragment(main, BalanceFragment.class);
        assertTrue(await(() -> "BTC".contentEquals(balance.binding.txtSymbol.getText())));
        BigDecimal amount = serverBalance("BTC");
        assertAmount(amount.toPlainString(), balance.binding.txtAmount.getText().toString());
        // its value in toman: 43000 $ a coin at 60000 toman a dollar
        String value = balance.binding.txtTotalTmn.getText().toString().replaceAll("[^0-9]", "");
        assertEquals(amount.multiply(new BigDecimal("2580000000")).setScale(0).toPlainString(), value);

        // a deposit comes in; once the cached balances are 10 s old, the refresh shows it, in "available" too
        server.incomingDeposit(USER, "BTC", "BTC", "0.5");
        Thread.sleep(10_500);
        balance.binding.toolbar.getMenu().performIdentifierAction(R.id.refresh, 0);
        assertTrue("the refresh did not show the deposit", KycSecurityTest.eventually(() -> serverBalance("BTC").compareTo(new BigDecimal(balance.binding.txtAmount.getText().toString().replace(",", ""))) == 0));
        synchronized (server.state()) {
            assertAmount(server.state().userByLogin(USER).available("BTC").toPlainString(), balance.binding.txtAvailable.getText().toString());
        }
    }

    @Test
    public void dustIsConvertedToToman() throws Exception {
        MainActivity main = loggedInMain();
        WalletFragment wallet = openWallet(main);
        BigDecimal toman = serverBalance("TMN");
        wallet.binding.btnOpenSmalls.performClick();

        SmallFragment small = awaitFragment(main, SmallFragment.class);
        List<String> dust = new ArrayList<>();
        assertTrue("no dust listed", await(() -> small.smallAdapter != null && small.smallAdapter.getItemCount() > 0));
        for (Small s : small.smallAdapter.getCurrentList()) dust.add(s.getSymbol().toUpperCase());
        assertTrue("dust listed: " + dust, dust.contains("TRX") && dust.contains("DOGE") && !dust.contains("BTC"));

        small.binding.switchSelectAll.performClick();
        small.binding.btnSubmit.performClick();
        assertTrue("the dust was not converted", await(() -> serverBalance("TRX").signum() == 0 && serverBalance("DOGE").signum() == 0));
        // 3 TRX at 0.105 $ and 10 DOGE at 0.09 $, at 60000 toman a dollar
        assertEquals(0, toman.add(new BigDecimal("72900")).compareTo(serverBalance("TMN")));
    }
}
