package com.app.syrolia;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import app.market.SwipeRefreshFragment;

import com.app.syrolia.live.LivePriceFragment;
import com.app.syrolia.live.syrolia.Market;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LivePricesTest {
    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.get();
    }

    // The first fragment of [type] under [fm], searched through the child fragment managers.
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void marketsTabListsTheExchangesMarkets() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.live_navigation);
        shadowOf(Looper.getMainLooper()).idle();
        LivePriceFragment live = find(main.getSupportFragmentManager(), LivePriceFragment.class);
        assertNotNull("the live tab did not open", live);
        ((ViewPager2) live.requireView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        SwipeRefreshFragment markets = null;
        for (long end = WalletTest.deadline(); System.currentTimeMillis() < end && (markets == null || markets.getAdapter().getItemCount() == 0); ) {
            shadowOf(Looper.getMainLooper()).idle();
            markets = find(live.getChildFragmentManager(), SwipeRefreshFragment.class);
            Thread.sleep(25);
        }
        assertNotNull(markets);
        List<String> symbols = new ArrayList<>();
        for (Market market : markets.getAdapter().getCurrentList()) symbols.add(market.getSymbol());
        assertTrue("markets listed: " + symbols, symbols.contains("BTC"));
        // the largest gain first
        List<BigDecimal> changes = new ArrayList<>();
        for (Market market : markets.getAdapter().getCurrentList()) changes.add(new BigDecimal(market.getPercent()));
        assertTrue("changes listed: " + changes, LiveTabsTest.inOrder(changes, false));
    }
}
