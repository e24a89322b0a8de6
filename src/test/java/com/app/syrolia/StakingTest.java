package com.app.syrolia;

import static com.app.syrolia.WalletTest.await;
import static com.app.syrolia.WalletTest.awaitFragment;
import static com.app.syrolia.WalletTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.kyc.dialog.SuccessDialogFragment;
import app.staking.ui.FinishedStakedHistoryFragment;
import app.staking.ui.StakeEarnsFragment;
import app.staking.ui.StakedHistoryAdapter;
import app.staking.ui.StakingHistoryFragment;
import app.ui.ConfirmDialog;
import com.app.syrolia.history.deosit.DepositDetailsFragment;
import com.app.syrolia.history.order.OrderFragment;
import deposit.ui.DepositListFragment;
import orderactions.FilterFragment2;

import androidx.appcompat.widget.Toolbar;

import com.app.syrolia.staking.StakeEarnsItem;
import com.app.syrolia.staking.StakeHistoryDetailsFragment;
import com.app.syrolia.staking.StakedItem;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import app.staking.ui.StakeHistoryFragment;
import app.staking.ui.StakeSubscribeSheet;
import app.staking.ui.StakingInfoAdapter;

import com.app.syrolia.staking.StakingFragment;
import com.app.syrolia.staking.StakingInfo;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ExchangeServer;
import server.State;

@RunWith(RobolectricTestRunner.class)
public class StakingTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    static State.User user() {
        return server.state().userByLogin(WalletTest.USER);
    }

    // From home's staking button, the plans list (v2/users/wallets/stake/info)
    static StakingFragment openStaking(MainActivity main) throws Exception {
        awaitFragment(main, HomeFragment.class).getContentHomeBinding().btnFaq.performClick();
        StakingFragment staking = awaitFragment(main, StakingFragment.class);
        assertTrue("no plans listed", await(() -> staking.adapter.getItemCount() > 0 && staking.balances != null));
        return staking;
    }

    // The row of the coin's plans
    static StakingInfoAdapter.StakingInfoViewHolder planRow(StakingFragment staking, String coin) throws Exception {
        List<? extends List<? extends StakingInfo>> plans = staking.adapter.getCurrentList();
        int at = -1;
        for (int i = 0; i < plans.size(); i++) if (coin.equals(plans.get(i).get(0).getCoin())) at = i;
        assertTrue("no " + coin + " plan listed", at >= 0);
        return (StakingInfoAdapter.StakingInfoViewHolder) shownRow((RecyclerView) staking.binding.recyclerView, at);
    }

    // The row at [pos] of the list, scrolled to
    static RecyclerView.ViewHolder shownRow(RecyclerView list, int pos) throws Exception {
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        assertTrue("row " + pos + " is not shown", await(() -> {
            list.scrollToPosition(pos);
            return (row[0] = list.findViewHolderForAdapterPosition(pos)) != null;
        }));
        return row[0];
    }

    // The subscribe sheet of the coin's plan, with the amount typed and submitted
    static StakeSubscribeSheet subscribe(MainActivity main, StakingFragment staking, String coin, String amount) throws Exception {
        planRow(staking, coin).binding.btnEnabled.performClick();
        StakeSubscribeSheet sheet = awaitFragment(main, StakeSubscribeSheet.class);
        sheet.binding.edtAmount.setText(amount);
        sheet.binding.btnSubmit.performClick();
        return sheet;
    }

    static BigDecimal balance(String coin) {
        synchronized (server.state()) {
            return user().balance(coin);
        }
    }

    static BigDecimal blocked(String coin) {
        synchronized (server.state()) {
            return user().blocked(coin);
        }
    }

    @Test
    public void subscribeLocksTheAmountAndOpensTheHistory() throws Exception {
        // a deposit and an order, for the history's other tabs
        server.incomingDeposit(WalletTest.USER, "ADA", "ADA", "2");
        HistoryTest.startServer();
        String order = HistoryTest.placeOrder("v2/market/buy/market/add", "market=ADA_TMN&amount=5");
        String deposit;
        synchronized (server.state()) {
            deposit = user().deposits.get(0).get("id").getAsString();
        }
        MainActivity main = WalletTest.loggedInMain();
        StakingFragment staking = openStaking(main);
        StakingInfoAdapter.StakingInfoViewHolder usdt = planRow(staking, "USDT");
        assertEquals("12%", usdt.binding.txtApy.getText().toString());
        assertEquals("30 روز ", usdt.binding.txtDuration.getText().toString());
        BigDecimal locked = blocked("USDT");

        StakeSubscribeSheet sheet = subscribe(main, staking, "USDT", "100");
        assertEquals("12%", sheet.binding.txtApy.getText().toString());
        assertTrue("the sheet stayed open", await(() -> find(main.getSupportFragmentManager(), StakeSubscribeSheet.class) == null));
        assertEquals(0, locked.add(new BigDecimal("100")).compareTo(blocked("USDT")));
        JsonObject stake;
        synchronized (server.state()) {
            stake = user().stakes.get(0);
        }
        assertEquals("USDT", stake.get("c").getAsString());
        assertEquals("100", stake.get("a").getAsString());
        assertEquals("NEW", stake.get("s").getAsString());
        // after the subscription the app opens the history on its stakings tab, the new stake among the current ones
        com.app.syrolia.history.HistoryFragment hub = awaitFragment(main, com.app.syrolia.history.HistoryFragment.class);
        assertEquals(4, ((TabLayout) hub.requireView().findViewById(R.id.tabLayout)).getSelectedTabPosition());
        StakingHistoryFragment current = awaitFragment(main, StakingHistoryFragment.class);
        assertTrue(await(() -> current.adapter != null && ids(current.adapter.getCurrentList()).contains(stake.get("id").getAsString())));
        // there the other tabs' rows open too: a deposit its details, an order its order
        HistoryTest.selectTab(hub, 0);
        DepositListFragment deposits = awaitFragment(main, DepositListFragment.class);
        assertTrue("the deposit is not listed", await(() -> HistoryTest.shownDeposits(deposits).contains(deposit)));
        HistoryTest.tapRow(deposits.binding.recyclerView, HistoryTest.shownDeposits(deposits).indexOf(deposit));
        assertEquals("2 ADA", awaitFragment(main, DepositDetailsFragment.class).binding.txtAmount.getText().toString());
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        HistoryTest.selectTab(awaitFragment(main, com.app.syrolia.history.HistoryFragment.class), 3);
        FilterFragment2 orders = awaitFragment(main, FilterFragment2.class);
        List<String> shown = new ArrayList<>();
        assertTrue("the order is not listed", await(() -> {
            shown.clear();
            for (int i = 0; orders.adapter != null && i < orders.adapter.getItemCount(); i++) shown.add(orders.adapter.getItem(i).getId());
            return shown.contains(order);
        }));
        HistoryTest.tapRow(orders.binding.recyclerView, shown.indexOf(order));
        OrderFragment opened = awaitFragment(main, OrderFragment.class);
        assertTrue(await(() -> order.contentEquals(opened.binding.txtNumber.getText())));
        main.onBackPressed();

        // a plan not open yet: its button asks to be told when it opens (reminder)
        main.onBackPressed();
        StakingFragment again = awaitFragment(main, StakingFragment.class);
        assertTrue(await(() -> again.adapter.getItemCount() > 0));
        planRow(again, "TON").binding.btnDisabled.performClick();
        assertTrue("no reminder set", await(() -> {
            synchronized (server.state()) {
                return user().reminders.stream().anyMatch(r -> "stake".equals(r.get("kind").getAsString()) && "3".equals(r.get("plan").getAsString()));
            }
        }));
        assertEquals("درخواست اطلاع رسانی شما ثبت شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void amountUnderTheMinimumOrOverTheBalanceIsRefused() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        StakingFragment staking = openStaking(main);
        int stakes;
        synchronized (server.state()) {
            stakes = user().stakes.size();
        }
        for (String[] c : new String[][] {{"5", "حداقل مقدار قابل قبول 10 است"}, {"9000", "موجودی کافی نیست"}}) {
            StakeSubscribeSheet sheet = subscribe(main, staking, "USDT", c[0]);
            SuccessDialogFragment[] shown = new SuccessDialogFragment[1];
            assertTrue("no error shown for " + c[0], await(() -> (shown[0] = find(main.getSupportFragmentManager(), SuccessDialogFragment.class)) != null));
            assertEquals(c[1], ((TextView) shown[0].binding.txtTitle).getText().toString().trim());
            shown[0].dismiss();
            sheet.dismiss();
            await(() -> find(main.getSupportFragmentManager(), StakeSubscribeSheet.class) == null);
        }
        synchronized (server.state()) {
            assertEquals(stakes, user().stakes.size());
        }
    }

    // Subscribes the amount of USDT through the sheet; the app then opens the staking history. The new stake's id.
    static String stake(MainActivity main, String amount) throws Exception {
        subscribe(main, openStaking(main), "USDT", amount);
        awaitFragment(main, StakeHistoryFragment.class);
        synchronized (server.state()) {
            JsonObject made = user().stakes.get(0);
            assertEquals(amount, made.get("a").getAsString());
            return made.get("id").getAsString();
        }
    }

    static String status(String id) {
        synchronized (server.state()) {
            return user().stakes.stream().filter(x -> id.equals(x.get("id").getAsString())).findFirst().get().get("s").getAsString();
        }
    }

    static List<String> ids(List<StakedItem> items) {
        List<String> ids = new ArrayList<>();
        for (StakedItem i : items) ids.add(i.getId());
        return ids;
    }

    static <T extends androidx.fragment.app.Fragment> T tab(MainActivity main, int index, Class<T> type) throws Exception {
        HistoryTest.selectTab(awaitFragment(main, StakeHistoryFragment.class), index);
        return awaitFragment(main, type);
    }

    @Test
    public void historyListsCurrentFinishedStakesAndEarns() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        String id = stake(main, "20");
        StakingHistoryFragment current = tab(main, 0, StakingHistoryFragment.class);
        assertTrue("the new stake is not in the current tab", await(() -> ids(current.adapter.getCurrentList()).contains(id)));
        BigDecimal usdt = balance("USDT");
        int earned;
        synchronized (server.state()) {
            earned = user().earns.size();
        }

        // 31 days later the stake has ended; the staking screen's history item shows it among the finished, with its earning
        server.advanceTime(31 * 86400L);
        main.onBackPressed();
        StakingFragment staking = awaitFragment(main, StakingFragment.class);
        ((Toolbar) staking.binding.toolbar).getMenu().performIdentifierAction(R.id.history, 0);
        FinishedStakedHistoryFragment finished = tab(main, 1, FinishedStakedHistoryFragment.class);
        assertTrue("the ended stake is not in the finished tab", await(() -> finished.adapter != null && ids(finished.adapter.getCurrentList()).contains(id)));
        assertEquals("finished", status(id));
        StakedHistoryAdapter.StakedViewHolder row = (StakedHistoryAdapter.StakedViewHolder)
                shownRow(finished.binding.recyclerView, ids(finished.adapter.getCurrentList()).indexOf(id));
        assertEquals("پایان یافته", row.binding.txtStatus.getText().toString());
        StakeEarnsFragment earns = tab(main, 2, StakeEarnsFragment.class);
        // 20 USDT for 30 days at 12% a year
        BigDecimal interest = new BigDecimal("0.19726027");
        assertTrue("the earning is not listed", await(() -> earns.adapter != null && earns.adapter.getCurrentList().stream()
                .anyMatch(e -> ("stake" + id).equals(e.getTxid()) && interest.compareTo(new BigDecimal(e.getAmount())) == 0)));
        // the balance grew by the interest of each stake that ended (this one's among them), and only the running stakes stay locked
        BigDecimal paid;
        synchronized (server.state()) {
            List<JsonObject> earnsNow = user().earns;
            paid = earnsNow.subList(0, earnsNow.size() - earned).stream().filter(e -> "USDT".equals(e.get("c").getAsString()))
                    .map(e -> new BigDecimal(e.get("a").getAsString())).reduce(BigDecimal.ZERO, BigDecimal::add);
        }
        assertTrue(paid.compareTo(interest) >= 0);
        assertEquals(0, usdt.add(paid).compareTo(balance("USDT")));
        assertEquals(0, blocked("USDT").compareTo(lockedByActiveStakes()));
    }

    @Test
    public void historyHubsStakingsTabListsTheStake() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        String id = stake(main, "25");
        // the wallet tab's history button opens the history hub; its stakings tab holds the staking history
        WalletTest.openWallet(main).binding.btnHistory.performClick();
        com.app.syrolia.history.HistoryFragment hub = awaitFragment(main, com.app.syrolia.history.HistoryFragment.class);
        HistoryTest.selectTab(hub, 4);
        assertTrue("the stakings tab did not open", await(() -> find(hub.getChildFragmentManager(), StakingHistoryFragment.class) != null));
        StakingHistoryFragment current = find(hub.getChildFragmentManager(), StakingHistoryFragment.class);
        assertTrue("the new stake is not in the stakings tab", await(() -> current.adapter != null && ids(current.adapter.getCurrentList()).contains(id)));
        StakedHistoryAdapter.StakedViewHolder row = (StakedHistoryAdapter.StakedViewHolder)
                shownRow(current.binding.stakedHistoryRecyclerview, ids(current.adapter.getCurrentList()).indexOf(id));
        assertEquals("12%", row.binding.apyText.getText().toString());
        assertEquals("25", ((TextView) row.binding.amountText).getText().toString());
        assertEquals("NEW", status(id));
        // its row opens the stake's details
        row.itemView.performClick();
        assertEquals("25 USDT", awaitFragment(main, StakeHistoryDetailsFragment.class).binding.txtAmount.getText().toString());
    }

    static BigDecimal lockedByActiveStakes() {
        synchronized (server.state()) {
            return user().stakes.stream().filter(x -> "NEW".equals(x.get("s").getAsString()))
                    .map(x -> new BigDecimal(x.get("a").getAsString())).reduce(BigDecimal.ZERO, BigDecimal::add);
        }
    }

    @Test
    public void stakeDetailsCancelTheStake() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        String id = stake(main, "30");
        BigDecimal locked = blocked("USDT");
        StakingHistoryFragment current = tab(main, 0, StakingHistoryFragment.class);
        assertTrue(await(() -> ids(current.adapter.getCurrentList()).contains(id)));
        shownRow(current.binding.stakedHistoryRecyclerview, ids(current.adapter.getCurrentList()).indexOf(id)).itemView.performClick();

        StakeHistoryDetailsFragment details = awaitFragment(main, StakeHistoryDetailsFragment.class);
        assertEquals("30 USDT", details.binding.txtAmount.getText().toString());
        assertEquals("12%", details.binding.txtApy.getText().toString());
        details.binding.btnCancel.performClick();
        awaitFragment(main, ConfirmDialog.class).requireView().findViewById(R.id.btnSubmit).performClick();
        assertTrue("the stake was not cancelled", await(() -> "cancelled".equals(status(id))));
        assertEquals(0, locked.subtract(new BigDecimal("30")).compareTo(blocked("USDT")));
        // back on the history, the current tab no longer lists it
        StakingHistoryFragment again = awaitFragment(main, StakingHistoryFragment.class);
        // (the tab reloads 300 ms after it is shown again)
        assertTrue("the cancelled stake is still listed", await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !ids(again.adapter.getCurrentList()).contains(id);
        }));
    }
}
