package com.app.syrolia;

import static com.app.syrolia.WalletTest.await;
import static com.app.syrolia.WalletTest.awaitFragment;
import static com.app.syrolia.WalletTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.kyc.dialog.SuccessDialogFragment;
import app.staking.ui.StakeHistoryFragment;
import app.staking.ui.StakeSubscribeSheet;
import app.staking.ui.StakingInfoAdapter;

import com.app.syrolia.staking.StakingFragment;
import com.app.syrolia.staking.StakingInfo;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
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
        RecyclerView list = (RecyclerView) staking.binding.recyclerView;
        int pos = at;
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        boolean ok = await(() -> {
            list.scrollToPosition(pos);
            return (row[0] = list.findViewHolderForAdapterPosition(pos)) != null;
        });
        assertTrue("row " + pos + " of " + plans.size() + " h=" + list.getHeight() + " children=" + list.getChildCount() + " shown=" + list.isShown() + " att=" + list.isAttachedToWindow(), ok);
        return (StakingInfoAdapter.StakingInfoViewHolder) row[0];
    }

    // The subscribe sheet of the coin's plan, with the amount typed and submitted
    static StakeSubscribeSheet subscribe(MainActivity main, StakingFragment staking, String coin, String amount) throws Exception {
        planRow(staking, coin).binding.btnEnabled.performClick();
        StakeSubscribeSheet sheet = awaitFragment(main, StakeSubscribeSheet.class);
        sheet.binding.edtAmount.setText(amount);
        sheet.binding.btnSubmit.performClick();
        return sheet;
    }

    static BigDecimal blocked(String coin) {
        synchronized (server.state()) {
            return user().blocked(coin);
        }
    }

    @Test
    public void subscribeLocksTheAmountAndOpensTheHistory() throws Exception {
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
        assertEquals("active", stake.get("s").getAsString());
        // after the subscription the app opens the staking history
        awaitFragment(main, StakeHistoryFragment.class);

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
}
