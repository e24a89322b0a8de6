package com.app.syrolia;

import static com.app.syrolia.WalletTest.await;
import static com.app.syrolia.WalletTest.awaitFragment;
import static com.app.syrolia.WalletTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.kyc.dialog.LatestUsersFragment;
import app.referral.ui.CampPrizesAdapter;
import app.referral.ui.InviteCodeAdapter;

import com.app.syrolia.referral.CreateReferralFragment;
import com.app.syrolia.referral.GetSpecialCampGiftFragment;
import com.app.syrolia.referral.ReferralFragment;
import com.app.syrolia.referral.ReferralResultFragment;
import com.app.syrolia.referral.ShareCodeFragment;
import com.app.syrolia.referral.StandardInviteCode;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prizes.CampPrizesPageFragment;
import server.ExchangeServer;
import server.State;

@RunWith(RobolectricTestRunner.class)
public class ReferralTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    static State.User user() {
        return server.state().userByLogin(WalletTest.USER);
    }

    // Someone registers with the code (another device, on the stand-in); the masked email the inviter sees
    static String registersWith(String code) {
        synchronized (server.state()) {
            State st = server.state();
            State.User friend = st.newUser("friend" + System.nanoTime() + "@example.com", null, "Friend1234");
            friend.referrer = code;
            st.addInvite(st.userByRefCode(code), friend, code);
            return st.users.get(friend.id).email.substring(0, 3) + "***" + friend.email.substring(friend.email.length() - 3);
        }
    }

    // From home's income button, the referral screen loaded from v3/users/referral/info
    static ReferralFragment openReferral(MainActivity main) throws Exception {
        awaitFragment(main, HomeFragment.class).getContentHomeBinding().btnIncome.performClick();
        ReferralFragment referral = awaitFragment(main, ReferralFragment.class);
        assertTrue("the referral info did not load", await(() -> referral.getViewModel().getReferralLiveData().getValue() != null));
        return referral;
    }

    static List<String> codes(ReferralFragment referral) {
        List<String> codes = new ArrayList<>();
        for (Object c : referral.inviteCodeAdapter.getCurrentList()) codes.add(((StandardInviteCode) c).getCode());
        return codes;
    }

    static InviteCodeAdapter.InviteCodeViewHolder codeRow(ReferralFragment referral, String code) throws Exception {
        int at = codes(referral).indexOf(code);
        assertTrue(code + " is not listed", at >= 0);
        RecyclerView list = referral.binding.rvInviteCode;
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        assertTrue(await(() -> {
            list.scrollToPosition(at);
            return (row[0] = list.findViewHolderForAdapterPosition(at)) != null;
        }));
        return (InviteCodeAdapter.InviteCodeViewHolder) row[0];
    }

    // Idles the main looper with its clock moving (the screen's steps after a result run 300 ms later)
    static boolean awaitLater(java.util.function.BooleanSupplier done) throws InterruptedException {
        return await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    @Test
    public void dashboardShowsCodesInvitedUsersAndPrizes() throws Exception {
        String code;
        synchronized (server.state()) {
            code = user().refCode;
        }
        String friend = registersWith(code);
        int invited;
        synchronized (server.state()) {
            invited = (int) user().invited.stream().filter(i -> !i.get("code").getAsString().startsWith("C")).count();
        }
        MainActivity main = WalletTest.loggedInMain();
        ReferralFragment referral = openReferral(main);
        referral.binding.btnStandard.performClick();
        assertEquals(invited + " نفر", referral.binding.txtUserCount.getText().toString());
        assertTrue("codes listed: " + codes(referral), await(() -> codes(referral).contains(code)));

        // copy, SMS, and share with its link
        codeRow(referral, code).binding.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // the row itself sends the code by SMS
        codeRow(referral, code).itemView.performClick();
        android.content.Intent sms = shadowOf(main).getNextStartedActivity();
        assertEquals("smsto:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains(code));
        codeRow(referral, code).binding.btnSms.performClick();
        ShareCodeFragment share = awaitFragment(main, ShareCodeFragment.class);
        assertEquals(code, share.getBinding().txtCode.getText().toString());
        assertEquals("https://exchange.example/?ref=" + code, share.getBinding().txtLink.getText().toString());
        share.dismiss();

        // the friend who registered with the code is the newest of the invited users
        referral.binding.seeLatestUsers.performClick();
        LatestUsersFragment users = awaitFragment(main, LatestUsersFragment.class);
        assertEquals(friend, users.binding.email1.getText().toString());
        users.dismiss();

        // the campaign's prizes, one a step
        referral.binding.btnCamp.performClick();
        CampPrizesPageFragment prizes = awaitFragment(main, CampPrizesPageFragment.class);
        RecyclerView rv = prizes.requireView().findViewById(R.id.rvPrizes);
        assertTrue("no prizes listed", await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3));
        List<String> titles = new ArrayList<>();
        for (Object p : ((CampPrizesAdapter) rv.getAdapter()).getCurrentList()) titles.add(((com.app.syrolia.referral.CampPrizes) p).getTitle());
        assertEquals(List.of("5 USDT", "20 USDT", "50 USDT"), titles);
    }

    @Test
    public void newInviteCodeWithTheChosenSplit() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        ReferralFragment referral = openReferral(main);
        referral.binding.btnStandard.performClick();
        int before;
        synchronized (server.state()) {
            before = user().referralCodes.size();
        }
        referral.binding.btnCreateLink.performClick();
        CreateReferralFragment sheet = awaitFragment(main, CreateReferralFragment.class);
        // the chips: 0, 5, 10 and 15% back to the invited user
        View tenPercent = sheet.binding.chipGroup.getChildAt(2);
        tenPercent.performClick();
        assertEquals("20%", sheet.binding.remainingPercent.getText().toString());
        sheet.binding.btnSubmit.performClick();

        JsonObject made;
        assertTrue("no code made", await(() -> {
            synchronized (server.state()) {
                return user().referralCodes.size() == before + 1;
            }
        }));
        synchronized (server.state()) {
            made = user().referralCodes.get(before);
        }
        assertEquals("10", made.get("rate").getAsString());
        String code = made.get("code").getAsString();
        // the new code is listed, and shown on its own sheet
        ReferralResultFragment result = awaitFragment(main, ReferralResultFragment.class);
        assertEquals(code, result.getBinding().txtCode.getText().toString());
        assertTrue(awaitLater(() -> codes(referral).contains(code)));
        InviteCodeAdapter.InviteCodeViewHolder row = codeRow(referral, code);
        assertEquals("10%", row.binding.txtKickRate.getText().toString());
        assertEquals("20%", row.binding.txtRefRate.getText().toString());
    }

    @Test
    public void campaignGiftIsCreditedOnce() throws Exception {
        String campCode;
        synchronized (server.state()) {
            campCode = user().campCode;
        }
        registersWith(campCode);
        BigDecimal usdt;
        int gifts;
        synchronized (server.state()) {
            usdt = user().balance("USDT");
            gifts = user().gifts.size();
        }
        MainActivity main = WalletTest.loggedInMain();
        ReferralFragment referral = openReferral(main);
        // the campaign tab is the one the screen opens on
        assertTrue(await(() -> referral.binding.specialCampCard.getVisibility() == View.VISIBLE));
        assertEquals("0 users", referral.binding.txtStartProgress.getText().toString());
        referral.binding.btnGetSpecialCampGift.performClick();
        GetSpecialCampGiftFragment sheet = awaitFragment(main, GetSpecialCampGiftFragment.class);
        assertTrue(sheet.getBinding().txtNotice.getText().toString().startsWith("Your prize is ready: "));
        sheet.getBinding().btnGetGift.performClick();

        assertTrue("the gift was not credited", await(() -> {
            synchronized (server.state()) {
                return user().gifts.size() > gifts;
            }
        }));
        BigDecimal credited;
        synchronized (server.state()) {
            credited = user().gifts.subList(0, user().gifts.size() - gifts).stream()
                    .map(g -> new BigDecimal(g.get("amount").getAsString())).reduce(BigDecimal.ZERO, BigDecimal::add);
            assertEquals(0, usdt.add(credited).compareTo(user().balance("USDT")));
        }
        assertTrue(credited.signum() > 0);
        // after the gift the app leaves the referral screen; opened again, the campaign's earnings show it
        awaitFragment(main, HomeFragment.class);
        ReferralFragment again = openReferral(main);
        assertTrue(await(() -> again.binding.txtTotalReferral.getText().toString().equals(credited.stripTrailingZeros().toPlainString() + " USDT")));

        // a second claim: the stand-in refuses it (gift_already_received) and credits nothing
        again.binding.btnGetSpecialCampGift.performClick();
        awaitFragment(main, GetSpecialCampGiftFragment.class).getBinding().btnGetGift.performClick();
        assertTrue(await(() -> "gift_already_received".equals(
                String.valueOf(again.getViewModel().getGiftCodeLiveData().getValue() == null ? null : again.getViewModel().getGiftCodeLiveData().getValue().message))));
        synchronized (server.state()) {
            assertEquals(0, usdt.add(credited).compareTo(user().balance("USDT")));
        }
    }
}
