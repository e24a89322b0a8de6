package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.coin.ui.CoinFragment;

import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.fingerprint.FingerprintActivity;
import com.app.syrolia.register.LoginFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ExchangeServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    // Idles the main looper until [done] holds (the app's work runs on Dispatchers.IO), at most until WalletTest.deadline().
    static boolean await(BooleanSupplier done) throws InterruptedException {
        for (long end = WalletTest.deadline(); System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(25);
        }
        return done.getAsBoolean();
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        return LivePricesTest.find(fm, type);
    }

    // The seeded user logs in on the login screen, then the app starts from its launcher into MainActivity.
    static MainActivity loggedIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("SHOW_LOGIN", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_nav_host);
        LoginFragment login = (LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        login.getBinding().edtUsername.setText("demo@example.com");
        login.getBinding().edtPassword.setText("Demo1234");
        login.getBinding().btnLogin.performClick();
        assertTrue("the login did not go through", await(activity::isFinishing));

        FingerprintActivity launcher = Robolectric.buildActivity(FingerprintActivity.class).setup().get();
        Intent next = AppStartTest.nextStarted(launcher);
        assertNotNull("the launcher opened nothing", next);
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    // The titles of the slides or news a pager shows (its adapters loop over their list without end).
    static List<String> titles(ViewPager2 pager) {
        List<String> titles = new ArrayList<>();
        if (pager.getAdapter() instanceof ListAdapter) {
            for (Object o : ((ListAdapter<?, ?>) pager.getAdapter()).getCurrentList()) {
                titles.add(o instanceof Slider ? ((Slider) o).getTitle() : ((News) o).getTitle());
            }
        }
        return titles;
    }

    @Test
    public void homeDashboardShowsSlidersNewsAndProfile() throws Exception {
        MainActivity main = loggedIn();
        HomeFragment home = find(main.getSupportFragmentManager(), HomeFragment.class);
        assertNotNull("the home tab did not open", home);
        assertTrue("the sliders did not show", await(() -> titles(home.getContentHomeBinding().viewPagerSlider).contains("Staking")));
        assertTrue("the news did not show", await(() -> titles(home.getContentHomeBinding().viewPagerNews).contains("New coin listed")));
        assertEquals(2, titles(home.getContentHomeBinding().viewPagerSlider).size());
        TextView name = (TextView) home.headerBinding.txtUsername;
        assertTrue("profile header: " + name.getText(), await(() -> name.getText().toString().endsWith("o@example.com")));
    }

    @Test
    public void coinTopListsShowTheServersCoins() throws Exception {
        MainActivity main = loggedIn();
        HomeFragment home = find(main.getSupportFragmentManager(), HomeFragment.class);
        assertNotNull("the home tab did not open", home);
        ViewPager2 pager = home.getContentHomeBinding().viewPagerCoin;
        String[] tabs = {"HOT_COIN", "GAINER_COIN", "LOSER_COIN", "NEW_COIN", "CAP_COIN"};
        List<String> seen = new ArrayList<>();
        for (int t = 0; t < tabs.length; t++) {
            pager.setCurrentItem(t, false);
            final int tab = t;
            CoinFragment[] page = new CoinFragment[1];
            await(() -> {
                for (Fragment f : home.getChildFragmentManager().getFragments()) {
                    if (f instanceof CoinFragment && tabs[tab].equals(f.requireArguments().getString("COIN_TYPE"))) page[0] = (CoinFragment) f;
                }
                return page[0] != null && page[0].dashboardAdapter != null && page[0].dashboardAdapter.getItemCount() > 0;
            });
            assertNotNull("tab " + tabs[t] + " did not open", page[0]);
            List<String> symbols = new ArrayList<>();
            for (Object c : page[0].dashboardAdapter.getCurrentList()) symbols.add(((HotCoin) c).getSymbol());
            seen.add(tabs[t] + "=" + symbols);
        }
        // hot and new are the seed's flagged coins, gainers and losers come sorted by the day's change, cap by rank
        assertEquals("[HOT_COIN=[BTC, ETH, TRX], GAINER_COIN=[SHIB, TRX, BTC, ADA, USDT], LOSER_COIN=[DOGE, ETH, TON], "
                + "NEW_COIN=[SHIB, TON], CAP_COIN=[BTC, ETH, USDT, ADA, DOGE, TRX]]", seen.toString());
    }

    @Test
    public void levelPageShowsTheUsersLimits() throws Exception {
        MainActivity main = loggedIn();
        HomeFragment home = find(main.getSupportFragmentManager(), HomeFragment.class);
        assertNotNull("the home tab did not open", home);
        TextView level = (TextView) home.headerBinding.txtLevel;
        assertTrue("level: " + level.getText(), await(() -> level.getText().length() > 0));
        level.performClick();
        LevelFragment[] page = new LevelFragment[1];
        assertTrue("the level page did not open", await(() -> (page[0] = find(main.getSupportFragmentManager(), LevelFragment.class)) != null));
        // the seeded user is on level 1: maker 0.2%, taker 0.25%, 50,000,000 toman a day
        assertTrue("fees not shown", await(() -> "0.20%".equals(page[0].binding.txtMakerFee.getText().toString())));
        assertEquals("0.25%", page[0].binding.txtTakerFee.getText().toString());
        assertTrue("daily limit: " + page[0].binding.txtDailyTmn.getText(), page[0].binding.txtDailyTmn.getText().toString().replace(",", "").contains("50000000"));
    }
}
