package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.alert.ui.CoinSelectorFragment;
import app.club.ClubInfoSheet;
import app.club.ClubWebFragment;
import app.kyc.dialog.GiftDepositedSheet;
import app.kyc.dialog.SuccessDialogFragment;
import app.ui.ConfirmDialog;

import com.app.syrolia.alert.AlertFragment;
import com.app.syrolia.alert.AlertInfo;
import com.app.syrolia.alert.NeedToPurchaseFragment;
import com.app.syrolia.club.ClubFragment;
import com.app.syrolia.wallet.BalanceFragment;
import com.app.syrolia.wallet.Coin;
import com.app.syrolia.wallet.WalletFragment;
import com.app.syrolia.withdraw.ChangeAlertTypeFragment;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ExchangeServer;
import server.State;

/** Jobs 48 (club: points, lottery, wheel, spending) and 49 (price alerts and their packages). */
@RunWith(RobolectricTestRunner.class)
public class ClubAlertTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    // The seeded user starts each test with [points] club points and no club or alert history (the seed gives none;
    // the points stand for what the user earned before).
    static void givePoints(int points) {
        synchronized (server.state()) {
            State.User u = user();
            u.points = points;
            u.clubGains.clear();
            u.lotteryChances = 0;
            u.wheelChances.clear();
            u.vip = false;
            u.alerts.clear();
        }
    }

    static State.User user() {
        return server.state().userByLogin(WalletTest.USER);
    }

    static int serverPoints() {
        synchronized (server.state()) {
            return user().points;
        }
    }

    static List<JsonObject> serverAlerts() {
        synchronized (server.state()) {
            return new ArrayList<>(user().alerts);
        }
    }

    // The row at [position] of [list], scrolled into view.
    static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        assertTrue("row " + position + " is not shown", WalletTest.await(() -> (row[0] = list.findViewHolderForAdapterPosition(position)) != null));
        return row[0];
    }

    // The shown dialog of [type] (the activity's or a screen's) that [shows] accepts.
    static <T extends DialogFragment> T awaitDialog(MainActivity main, Class<T> type, Predicate<T> shows) throws InterruptedException {
        List<T> found = new ArrayList<>();
        assertTrue(type.getSimpleName() + " did not show", WalletTest.await(() -> {
            collect(main.getSupportFragmentManager(), type, shows, found);
            return !found.isEmpty();
        }));
        return found.get(0);
    }

    static <T extends Fragment> void collect(FragmentManager fm, Class<T> type, Predicate<T> shows, List<T> found) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null && shows.test(type.cast(f))) found.add(type.cast(f));
            collect(f.getChildFragmentManager(), type, shows, found);
        }
    }

    // The row of a ViewPager2's current page.
    static RecyclerView.ViewHolder currentPage(ViewPager2 pager) throws InterruptedException {
        return row((RecyclerView) pager.getChildAt(0), pager.getCurrentItem());
    }

    // The texts a view shows, one a line.
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(texts(g.getChildAt(i)));
        }
        return sb.toString();
    }

    static void confirm(Fragment screen) throws InterruptedException {
        ConfirmDialog[] dialog = new ConfirmDialog[1];
        assertTrue("no confirmation asked", WalletTest.await(() -> (dialog[0] = WalletTest.find(screen.getChildFragmentManager(), ConfirmDialog.class)) != null));
        dialog[0].requireView().findViewById(R.id.btnSubmit).performClick();
    }

    static ClubFragment openClub(MainActivity main) throws Exception {
        HomeFragment home = WalletTest.awaitFragment(main, HomeFragment.class);
        home.getContentHomeBinding().imgClub.performClick();
        ClubFragment club = WalletTest.awaitFragment(main, ClubFragment.class);
        assertTrue("the club lists no task", WalletTest.await(() -> club.listAdapter != null && club.listAdapter.getItemCount() > 0));
        return club;
    }

    static boolean showsPoints(ClubFragment club, int points) {
        return club.binding.point.getText().toString().trim().equals(points + " امتیاز");
    }

    @Test
    public void clubPointsAreGainedAndSpentOnLotteryAndPackages() throws Exception {
        givePoints(110);
        MainActivity main = WalletTest.loggedInMain();
        ClubFragment club = openClub(main);
        assertTrue("points: " + club.binding.point.getText(), WalletTest.await(() -> showsPoints(club, 110)));

        // the daily visit task gives its 5 points
        int daily = -1;
        for (int i = 0; i < club.listAdapter.getItemCount(); i++) {
            if ("daily".equals(club.listAdapter.getItem(i).getId())) daily = i;
        }
        app.staking.ui.ClubGainAdapter.ClubGainViewHolder task = (app.staking.ui.ClubGainAdapter.ClubGainViewHolder) row(club.binding.rvGain, daily);
        assertEquals("Daily visit", task.binding.txtCaption.getText().toString());
        task.binding.btnGain.performClick();
        assertTrue("the points were not added", WalletTest.await(() -> serverPoints() == 115 && showsPoints(club, 115)));
        awaitDialog(main, GiftDepositedSheet.class, d -> texts(d.requireView()).contains("5 امتیاز"));

        // two lottery chances at 20 points each
        club.binding.btnAddLotteryChance.performClick();
        club.binding.lotteryChanceEditor.setText("2");
        club.binding.btnApplyChance.performClick();
        confirm(club);
        assertTrue("lottery: " + club.binding.lotteryChance.getText(), WalletTest.await(() -> club.binding.lotteryChance.getText().toString().trim().endsWith("2")));
        synchronized (server.state()) {
            assertEquals(2, user().lotteryChances);
            assertEquals(75, user().points);
        }

        // the VIP package of the spend slider, for 50 points
        app.ui.SpendAdapter.SpendViewHolder item = (app.ui.SpendAdapter.SpendViewHolder) currentPage(club.binding.viewPagerSliderSpend);
        assertTrue("spend item: " + texts(item.itemView), texts(item.itemView).contains("VIP alerts"));
        item.binding.btnSubscribe.performClick();
        confirm(club);
        assertTrue("the package was not bought", WalletTest.await(() -> serverPoints() == 25 && showsPoints(club, 25)));
        synchronized (server.state()) {
            assertTrue(user().vip);
        }

        // the club's info sheet opens its pages
        club.binding.btnInfo.performClick();
        ClubInfoSheet info = awaitDialog(main, ClubInfoSheet.class, d -> true);
        info.requireView().findViewById(R.id.aboutClub).performClick();
        ClubWebFragment[] page = new ClubWebFragment[1];
        assertTrue(WalletTest.await(() -> (page[0] = WalletTest.find(info.getChildFragmentManager(), ClubWebFragment.class)) != null && page[0].getView() != null));
        android.webkit.WebView web = page[0].requireView().findViewById(R.id.webView);
        assertEquals("https://web.example/app/club_about.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void spendingMorePointsThanHeldIsRefused() throws Exception {
        givePoints(30);
        MainActivity main = WalletTest.loggedInMain();
        ClubFragment club = openClub(main);
        assertTrue(WalletTest.await(() -> showsPoints(club, 30)));

        // two lottery chances need 40 points: the screen refuses them
        club.binding.btnAddLotteryChance.performClick();
        club.binding.lotteryChanceEditor.setText("2");
        club.binding.btnApplyChance.performClick();
        assertEquals("تعداد وارد شده بیش از حد مجاز است.", ShadowToast.getTextOfLatestToast());

        // the VIP package needs 50: the stand-in refuses it and the screen says how many are needed
        app.ui.SpendAdapter.SpendViewHolder item = (app.ui.SpendAdapter.SpendViewHolder) currentPage(club.binding.viewPagerSliderSpend);
        item.binding.btnSubscribe.performClick();
        confirm(club);
        SuccessDialogFragment refused = awaitDialog(main, SuccessDialogFragment.class, d -> texts(d.requireView()).contains("امتیاز شما کم است"));
        assertTrue(texts(refused.requireView()), texts(refused.requireView()).contains("50 امتیاز لازم است"));
        synchronized (server.state()) {
            assertEquals(30, user().points);
            assertEquals(0, user().lotteryChances);
            assertFalse(user().vip);
        }
    }

    @Test
    public void luckyWheelSpinsWithABoughtChance() throws Exception {
        givePoints(25);
        BigDecimal trx, usdt;
        int gifts;
        synchronized (server.state()) {
            trx = user().balance("TRX");
            usdt = user().balance("USDT");
            gifts = user().gifts.size();
        }
        try {
            spinTheWheel(trx, usdt, gifts);
        } finally {
            // the prize goes back, so the other jobs' tests find the seeded balances
            synchronized (server.state()) {
                user().balances.put("TRX", trx);
                user().balances.put("USDT", usdt);
                while (user().gifts.size() > gifts) user().gifts.remove(0);
            }
        }
    }

    private void spinTheWheel(BigDecimal trx, BigDecimal usdt, int gifts) throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        ClubFragment club = openClub(main);
        assertTrue(WalletTest.await(() -> club.binding.luckyWheelChance.getText().toString().trim().equals("0 شانس")));

        // one spin of the wheel for 10 points
        club.binding.btnAddLuckyWheelChance.performClick();
        club.binding.wheelChanceEditor.setText("1");
        club.binding.btnApplyWheelChance.performClick();
        confirm(club);
        assertTrue("chance: " + club.binding.luckyWheelChance.getText(), WalletTest.await(() -> club.binding.luckyWheelChance.getText().toString().trim().equals("1 شانس")));
        assertEquals(15, serverPoints());

        // pressing the spin button asks the stand-in for the spin, letting go turns the wheel to it
        long now = SystemClock.uptimeMillis();
        club.binding.spinButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        club.binding.spinButton.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue("the spin was not asked", WalletTest.await(() -> {
            synchronized (server.state()) {
                return user().gifts.size() == gifts + 1;
            }
        }));
        String prize;
        synchronized (server.state()) {
            JsonObject gift = user().gifts.get(0);
            prize = gift.get("amount").getAsString() + " " + gift.get("currency").getAsString();
            BigDecimal before = "TRX".equals(gift.get("currency").getAsString()) ? trx : usdt;
            assertEquals(0, before.add(new BigDecimal(gift.get("amount").getAsString())).compareTo(user().balance(gift.get("currency").getAsString())));
            assertEquals(0, (int) user().wheelChances.get("w1"));
        }
        // the wheel turns for 8 s, then shows the prize
        for (int i = 0; i < 40 && WalletTest.find(main.getSupportFragmentManager(), GiftDepositedSheet.class) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        awaitDialog(main, GiftDepositedSheet.class, d -> texts(d.requireView()).contains(prize));
    }

    @Test
    public void priceAlertIsAddedAndRemoved() throws Exception {
        givePoints(0);
        MainActivity main = WalletTest.loggedInMain();
        HomeFragment home = WalletTest.awaitFragment(main, HomeFragment.class);
        home.getContentHomeBinding().btnAddAlert.performClick();
        AlertFragment alert = WalletTest.awaitFragment(main, AlertFragment.class);
        assertTrue("no alert types", WalletTest.await(() -> !alert.getViewModel().getAlertTypes().isEmpty()));

        // the coin: BTC from the coin picker
        alert.binding.coinSelector2.performClick();
        CoinSelectorFragment picker = WalletTest.awaitFragment(main, CoinSelectorFragment.class);
        assertTrue("no coins to pick", WalletTest.await(() -> picker.adapter != null && picker.adapter.getItemCount() > 0));
        int btc = -1;
        for (int i = 0; i < picker.adapter.getItemCount(); i++) {
            if ("BTC".equals(((Coin) picker.adapter.getCurrentList().get(i)).getSymbol())) btc = i;
        }
        row((RecyclerView) picker.binding.listContainer, btc).itemView.performClick();
        AlertFragment back = WalletTest.awaitFragment(main, AlertFragment.class);

        // the type: price above, at 3,000,000,000 toman
        pickType(main, back, "price_above");
        EditText value = back.editLinearLayout.findViewWithTag("value");
        assertNotNull("the type's input is not shown", value);
        value.setText("3000000000");
        back.binding.btnMail.performClick();
        back.binding.btnSubmit.performClick();
        assertTrue("the alert was not added", WalletTest.await(() -> serverAlerts().size() == 1));
        JsonObject added = serverAlerts().get(0);
        assertEquals("BTC_TMN", added.get("s").getAsString());
        assertEquals("price_above", added.get("t").getAsString());
        assertEquals("{\"value\":\"3000000000\"}", added.get("v").getAsString());
        assertEquals("FCM,MAIL", added.get("m").getAsString());
        assertTrue("the list does not show it", WalletTest.await(() -> back.alertsListAdapter.getItemCount() == 1));
        app.alert.ui.AlertAdapter.AlertViewHolder shown = (app.alert.ui.AlertAdapter.AlertViewHolder) row(back.binding.recyclerView, 0);
        assertEquals("BTC_TMN", shown.binding.txtSymbol.getText().toString());
        assertEquals("3,000,000,000", shown.binding.txtValue.getText().toString());
        assertEquals("Once", shown.binding.btnFreq.getText().toString());

        // removing it
        shown.binding.btnDelete.performClick();
        confirm(back);
        assertTrue("the alert was not removed", WalletTest.await(() -> serverAlerts().isEmpty() && back.alertsListAdapter.getItemCount() == 0));
    }

    @Test
    public void paidAlertGoesThroughOnlyOnceItsPackageIsBought() throws Exception {
        givePoints(20);
        MainActivity main = WalletTest.loggedInMain();
        WalletFragment wallet = WalletTest.openWallet(main);
        int btc = new ArrayList<>(WalletTest.shownBalances(wallet).keySet()).indexOf("BTC");
        row(wallet.binding.rvBalances, btc).itemView.performClick();
        BalanceFragment balance = WalletTest.awaitFragment(main, BalanceFragment.class);
        assertTrue(WalletTest.await(() -> "BTC".contentEquals(balance.binding.txtSymbol.getText())));
        balance.binding.toolbar.getMenu().performIdentifierAction(R.id.alert, 0);
        AlertFragment alert = WalletTest.awaitFragment(main, AlertFragment.class);
        assertTrue("no alert types", WalletTest.await(() -> !alert.getViewModel().getAlertTypes().isEmpty()));

        // a VIP type: the stand-in asks for the package, the screen offers it
        pickType(main, alert, "percent_change");
        alert.binding.btnSubmit.performClick();
        NeedToPurchaseFragment sheet = WalletTest.awaitFragment(main, NeedToPurchaseFragment.class);
        RecyclerView plans = sheet.binding.rvPurchaseItems;
        assertTrue(WalletTest.await(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 1));
        app.alert.ui.PurchaseItemAdapter.PurchaseItemViewHolder plan = (app.alert.ui.PurchaseItemAdapter.PurchaseItemViewHolder) row(plans, 0);
        assertEquals("VIP alerts", plan.binding.txtTitle.getText().toString());
        assertEquals("50", plan.binding.txtCostValue.getText().toString());
        assertTrue(serverAlerts().isEmpty());

        // 20 points do not buy it
        plan.itemView.performClick();
        sheet.binding.btnSubmit.performClick();
        awaitDialog(main, SuccessDialogFragment.class, d -> texts(d.requireView()).contains("امتیاز شما کم است"));
        synchronized (server.state()) {
            assertFalse(user().vip);
            assertEquals(20, user().points);
        }

        // with 60 points (earned meanwhile) it is bought, and the alert goes through
        synchronized (server.state()) {
            user().points = 60;
        }
        sheet.binding.btnSubmit.performClick();
        awaitDialog(main, SuccessDialogFragment.class, d -> texts(d.requireView()).contains("VIP alerts"));
        synchronized (server.state()) {
            assertTrue(user().vip);
            assertEquals(10, user().points);
        }
        alert.binding.btnSubmit.performClick();
        assertTrue("the alert was not added", WalletTest.await(() -> serverAlerts().size() == 1));
        assertEquals("percent_change", serverAlerts().get(0).get("t").getAsString());
        assertEquals("BTC_TMN", serverAlerts().get(0).get("s").getAsString());
        assertTrue(WalletTest.await(() -> alert.alertsListAdapter.getItemCount() == 1));
    }

    // Opens the alert type sheet and picks the type [slug].
    static void pickType(MainActivity main, AlertFragment alert, String slug) throws Exception {
        alert.binding.btnSelectAlertType.performClick();
        ChangeAlertTypeFragment sheet = WalletTest.awaitFragment(main, ChangeAlertTypeFragment.class);
        List<AlertInfo> types = alert.getViewModel().getAlertTypes();
        int index = -1;
        for (int i = 0; i < types.size(); i++) if (slug.equals(types.get(i).getSlug())) index = i;
        row((RecyclerView) sheet.binding.listContainer, index).itemView.performClick();
        ((View) sheet.binding.bodyView).performClick();
        assertTrue("the type was not taken", WalletTest.await(() -> slug.equals(alert.getViewModel().getAlertInfo().getSlug())));
    }
}
