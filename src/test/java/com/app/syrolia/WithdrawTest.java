package com.app.syrolia;

import static com.app.syrolia.WalletTest.await;
import static com.app.syrolia.WalletTest.awaitFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.kyc.dialog.KycPromptSheet;
import app.kyc.dialog.SuccessDialogFragment;
import app.ui.ConfirmDialog;

import com.app.syrolia.auth.AuthStartFragment;
import com.app.syrolia.deposite.CurrencyListFragment;
import com.app.syrolia.history.withdraw.WithdrawDetailsFragment;
import com.app.syrolia.info.InfoFragment;
import com.app.syrolia.otp.DownloadAppFragment;
import com.app.syrolia.otp.SubmitCodeFragment;
import com.app.syrolia.withdraw.ChangeNetworkFragment;
import com.app.syrolia.withdraw.Withdraw;
import com.app.syrolia.withdraw.WithdrawConfirmFragment;
import com.app.syrolia.withdraw.WithdrawFragment;
import com.google.gson.JsonObject;

import details.HistoryDetailFragment;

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

import server.ExchangeServer;
import server.State;

/**
 * Withdraw jobs from the wallet's withdraw button: a coin withdrawn (36) and confirmed on its confirm page (37), its
 * address scanned (39), toman withdrawn to a bank account (38), and the withdraws tab of the history (60).
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    static final String ADDRESS = "TWithdrawTestAddress00000000000001";
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
        KycSecurityTest.startServer();
    }

    // A user past the basic KYC whose two-step login is on (a coin leaves only such an account), holding [balances].
    static MainActivity twoStepUser(String email, String... balances) throws Exception {
        MainActivity main = KycSecurityTest.signedInWithTwoStep(email, "false");
        synchronized (server.state()) {
            State.User u = server.state().userByLogin(email);
            u.kycState = "BASIC";
            for (int i = 0; i < balances.length; i += 2) u.balances.put(balances[i], new BigDecimal(balances[i + 1]));
        }
        return main;
    }

    // The wallet's withdraw button, then [symbol] in its currency list.
    static void pickToWithdraw(MainActivity main, String symbol) throws Exception {
        WalletTest.openWallet(main).binding.btnOpenWithdraws.performClick();
        CurrencyListFragment list = awaitFragment(main, CurrencyListFragment.class);
        assertTrue("no coin listed", await(() -> list.getCoinAdapter().getItemCount() > 0));
        DepositTest.pick(list, symbol);
    }

    // The withdraw form of [symbol], once its network and the withdrawable balance are shown.
    static WithdrawFragment openWithdraw(MainActivity main, String symbol) throws Exception {
        pickToWithdraw(main, symbol);
        WithdrawFragment form = awaitFragment(main, WithdrawFragment.class);
        assertTrue("the form did not load", KycSecurityTest.eventually(() -> form.binding.txtNetwork.getText().length() > 0
                && form.binding.balanceText.getText().length() > 0));
        return form;
    }

    static void submit(WithdrawFragment form, String address, String amount) {
        form.binding.edtAddress.setText(address);
        form.binding.edtValue.setText(amount);
        form.binding.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static State.User user(String email) {
        synchronized (server.state()) {
            return server.state().userByLogin(email);
        }
    }

    static List<JsonObject> withdraws(String email) {
        List<JsonObject> copies = new ArrayList<>();
        synchronized (server.state()) {
            for (JsonObject w : server.state().userByLogin(email).withdraws) copies.add(w.deepCopy());
        }
        return copies;
    }

    static BigDecimal balance(String email, String symbol) {
        synchronized (server.state()) {
            return server.state().userByLogin(email).balance(symbol);
        }
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    // Taps the row of [list] whose item [name] gives; waits for it to be listed.
    static void tapRow(RecyclerView list, java.util.function.IntPredicate which) throws Exception {
        int[] at = {-1};
        assertTrue("no such row", await(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) if (which.test(i)) at[0] = i;
            return at[0] >= 0;
        }));
        DepositTest.row(list, at[0]).itemView.performClick();
    }

    @Test
    public void cryptoWithdrawFormInfoNetworksAndSubmit() throws Exception {
        String email = "wform@example.com";
        MainActivity main = twoStepUser(email, "USDT", "100");
        WithdrawFragment form = openWithdraw(main, "USDT");
        assertEquals("Tron (TRC20)", form.binding.txtNetwork.getText().toString());
        assertEquals("کارمزد شبکه: 1 USDT", form.binding.txtFee.getText().toString());
        assertEquals("حداقل مقدار برداشت: 10 USDT", form.binding.txtMinAmount.getText().toString());
        assertEquals("موجودی قابل برداشت: 100 USDT", form.binding.balanceText.getText().toString());
        // the limits come with their own request
        assertTrue("no limits", KycSecurityTest.eventually(() -> form.binding.limitsText.getText().toString().contains("مجموع برداشت روزانه")));

        // the network's info page
        form.binding.btnNetworkInfo.performClick();
        InfoFragment info = ClubAlertTest.awaitDialog(main, InfoFragment.class, d -> true);
        assertTrue(ClubAlertTest.texts(info.requireView()).startsWith("شبکه انتقال"));
        info.requireView().findViewById(R.id.btnSubmit).performClick();
        assertTrue(await(() -> !info.isAdded()));

        // the network sheet: the closed ERC20 network takes a reminder; TRC20 is picked back
        form.binding.txtNetwork.performClick();
        ChangeNetworkFragment sheet = ClubAlertTest.awaitDialog(main, ChangeNetworkFragment.class, d -> true);
        RecyclerView rows = sheet.requireView().findViewById(R.id.rvNetwork);
        assertEquals(2, rows.getAdapter().getItemCount());
        tapRow(rows, i -> "ERC20".equals(sheet.adapter.getCurrentList().get(i).getAbbreviation()));
        assertFalse(sheet.binding.submitButton.isEnabled());
        assertEquals("network under maintenance", ((android.widget.TextView) sheet.binding.contentText).getText().toString());
        sheet.binding.cancelButton.performClick();
        assertTrue("no reminder", KycSecurityTest.eventually(() -> "با موفقیت ثبت شد".equals(toast())));
        synchronized (server.state()) {
            JsonObject reminder = user(email).reminders.get(0);
            assertEquals("withdraw", reminder.get("kind").getAsString());
            assertEquals("USDT", reminder.get("currency").getAsString());
            assertEquals("ERC20", reminder.get("network").getAsString());
        }
        tapRow(rows, i -> "TRC20".equals(sheet.adapter.getCurrentList().get(i).getAbbreviation()));
        sheet.binding.submitButton.performClick();
        assertTrue(await(() -> !sheet.isAdded()));
        WithdrawFragment back = awaitFragment(main, WithdrawFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(await(() -> "TRC20".equals(back.getNetwork() == null ? null : back.getNetwork().getAbbreviation())));

        // an address and an amount: the stand-in holds the request and mails its code; the confirm page asks for it
        submit(back, ADDRESS, "15");
        WithdrawConfirmFragment confirm = awaitFragment(main, WithdrawConfirmFragment.class);
        assertEquals(string(R.string.withdraw_confirm_text, "15 USDT", ADDRESS), confirm.binding.txtMessage.getText().toString());
        JsonObject request = withdraws(email).get(0);
        assertEquals("waiting_confirm", request.get("status").getAsString());
        assertEquals("15", request.get("amount").getAsString());
        assertEquals("TRC20", request.get("network").getAsString());
        assertEquals(ADDRESS, request.get("address").getAsString());
        assertEquals(8, server.lastCode(email).length());
        synchronized (server.state()) {
            assertEquals(0, new BigDecimal("15").compareTo(user(email).blocked("USDT")));
        }
    }

    @Test
    public void cryptoWithdrawMistakes() throws Exception {
        String email = "wmistake@example.com";
        MainActivity main = twoStepUser(email, "USDT", "100", "TON", "5");
        WithdrawFragment form = openWithdraw(main, "USDT");
        submit(form, "", "15");
        assertEquals(string(R.string.withdraw_address_error), toast());
        assertEquals(View.VISIBLE, form.binding.txtAddressError.getVisibility());
        submit(form, ADDRESS, "5");
        assertEquals("حداقل مقدار برداشت: 10 USDT", toast());
        assertTrue(form.binding.amountLayout.isSelected());
        submit(form, ADDRESS, "150");
        assertEquals(string(R.string.withdraw_low_balance), toast());

        // TON needs a tag: left out, the stand-in refuses it with the errors table's text
        DepositTest.walletNav(main).popBackStack();
        CurrencyListFragment list = awaitFragment(main, CurrencyListFragment.class);
        DepositTest.pick(list, "TON");
        WithdrawFragment ton = awaitFragment(main, WithdrawFragment.class);
        assertTrue(KycSecurityTest.eventually(() -> ton.binding.txtNetwork.getText().length() > 0 && ton.binding.balanceText.getText().length() > 0));
        assertEquals(View.VISIBLE, ton.binding.tagContainer.getVisibility());
        submit(ton, "EQTonWithdrawTestAddress", "2");
        ClubAlertTest.awaitDialog(main, SuccessDialogFragment.class, d -> ClubAlertTest.texts(d.requireView()).contains("تگ یا ممو را وارد کنید"));
        assertTrue(withdraws(email).isEmpty());
        assertEquals(0, new BigDecimal("100").compareTo(balance(email, "USDT")));
    }

    @Test
    public void confirmedWithdrawShowsInTheHistoryAndIsCancelled() throws Exception {
        String email = "wconfirm@example.com";
        MainActivity main = twoStepUser(email, "USDT", "100");
        submit(openWithdraw(main, "USDT"), ADDRESS, "20");
        WithdrawConfirmFragment confirm = awaitFragment(main, WithdrawConfirmFragment.class);

        // a wrong authenticator code: back on the form with the message, the request still waits
        confirm.binding.edtEmailCode.setText(server.lastCode(email));
        confirm.binding.edtGoogleCode.setText("000000".equals(server.authenticatorCode(email)) ? "111111" : "000000");
        confirm.binding.btnSubmit.performClick();
        assertTrue(KycSecurityTest.eventually(() -> "کد تایید اشتباه است".equals(toast())));
        WithdrawFragment form = awaitFragment(main, WithdrawFragment.class);
        assertEquals("waiting_confirm", withdraws(email).get(0).get("status").getAsString());
        assertEquals(0, new BigDecimal("100").compareTo(balance(email, "USDT")));

        // sent again and confirmed with the mailed code and the authenticator's: the history opens on it
        assertTrue(KycSecurityTest.eventually(() -> form.binding.txtNetwork.getText().length() > 0));
        submit(form, ADDRESS, "20");
        WithdrawConfirmFragment again = awaitFragment(main, WithdrawConfirmFragment.class);
        again.binding.edtEmailCode.setText(server.lastCode(email));
        again.binding.edtGoogleCode.setText(server.authenticatorCode(email));
        again.binding.btnSubmit.performClick();
        WithdrawDetailsFragment details = awaitFragment(main, WithdrawDetailsFragment.class);
        String id = withdraws(email).get(0).get("id").getAsString();
        assertEquals(id, details.getViewModel().withdraw.getId());
        assertEquals("20 USDT", details.binding.txtAmount.getText().toString());
        assertEquals("در حال تایید", details.binding.txtStatus.getText().toString());
        assertEquals(ADDRESS, details.binding.txtAddress.getText().toString());
        assertEquals("confirming", withdraws(email).get(0).get("status").getAsString());
        assertEquals(0, new BigDecimal("80").compareTo(balance(email, "USDT")));

        // cancelled while the exchange checks it (job 60): the amount comes back, the history lists it cancelled
        assertEquals(View.VISIBLE, details.binding.btnCancel.getVisibility());
        details.binding.btnCancel.performClick();
        assertTrue(KycSecurityTest.eventually(() -> "برداشت با موفقیت لغو شد.".equals(toast())));
        assertEquals("cancelled", withdraws(email).get(0).get("status").getAsString());
        assertEquals(0, new BigDecimal("100").compareTo(balance(email, "USDT")));
        HistoryDetailFragment tab = awaitFragment(main, HistoryDetailFragment.class);
        assertTrue("the withdraws are not listed", KycSecurityTest.eventually(() -> tab.adapter.getItemCount() == 1));
        Withdraw listed = tab.adapter.getCurrentList().get(0);
        assertEquals(id, listed.getId());
        tapRow(tab.binding.recyclerView, i -> true);
        WithdrawDetailsFragment cancelled = awaitFragment(main, WithdrawDetailsFragment.class);
        assertTrue(await(() -> "لغو شده".contentEquals(cancelled.binding.txtStatus.getText())));
        assertEquals(View.GONE, cancelled.binding.btnCancel.getVisibility());
    }

    @Test
    public void scannedAddressFillsTheForm() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = WalletTest.loggedInMain();
        WithdrawFragment form = openWithdraw(main, "USDT");
        for (String scanned : new String[] {ADDRESS, "not a tron address"}) {
            form.binding.btnScanAddress.performClick();
            ScannerFragment scanner = awaitFragment(main, ScannerFragment.class);
            assertTrue("the camera did not start", scanner.codeScanner.decode(scanned));
            WithdrawFragment back = awaitFragment(main, WithdrawFragment.class);
            // the form takes the scanned text 300 ms after it is back
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertTrue(await(() -> scanned.contentEquals(back.binding.edtAddress.getText())));
            form = back;
        }
        // the second text is no address of the network: the form says so
        assertEquals(View.VISIBLE, form.binding.txtAddressError.getVisibility());

        // this user has no two-step login, which a coin's withdraw needs: the dialog says so and leads to its setup
        submit(form, ADDRESS, "15");
        ConfirmDialog enable = ClubAlertTest.awaitDialog(main, ConfirmDialog.class, d -> true);
        enable.requireView().findViewById(R.id.btnSubmit).performClick();
        awaitFragment(main, DownloadAppFragment.class);
    }

    // A user past the basic KYC holding toman and a confirmed bank account (IBAN) to withdraw to.
    static void tomanUser(String email, String kycState) {
        State.User u = KycSecurityTest.basicUser(email, null);
        synchronized (server.state()) {
            u.kycState = kycState;
            u.balances.put("TMN", new BigDecimal("5000000"));
            JsonObject iban = new JsonObject();
            iban.addProperty("id", server.state().newId());
            iban.addProperty("bank", "mellat");
            iban.addProperty("type", "iban");
            iban.addProperty("status", "confirmed");
            iban.addProperty("number", "IR120120000000001234567890");
            iban.addProperty("iban", "IR120120000000001234567890");
            u.cards.add(iban);
        }
    }

    static WithdrawTmnFragment openTomanWithdraw(MainActivity main) throws Exception {
        pickToWithdraw(main, "TMN");
        WithdrawTmnFragment form = awaitFragment(main, WithdrawTmnFragment.class);
        assertTrue("the form did not load", KycSecurityTest.eventually(() -> form.binding.txtAvailable.getText().length() > 0
                && form.binding.spinnerCards.getCount() == 2));
        return form;
    }

    @Test
    public void tomanWithdrawToABankAccount() throws Exception {
        String email = "wtoman@example.com";
        tomanUser(email, "BASIC");
        MainActivity main = KycSecurityTest.signedIn(email, "Kyc12345");
        WithdrawTmnFragment form = openTomanWithdraw(main);
        assertEquals("موجودی قابل برداشت: 5,000,000 تومان", form.binding.txtAvailable.getText().toString());
        assertTrue(ClubAlertTest.texts(form.binding.spinnerCards).contains("IR120120****7890"));

        // the amount: the stand-in's fee and what reaches the account
        form.binding.edtAmount.setText("1000000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue("no fee", KycSecurityTest.eventually(() -> "کارمزد: 1,000 IRT".contentEquals(form.binding.txtTransaction.getText())));
        assertEquals("مقدار دریافتی: 999,000", form.binding.txtRemain.getText().toString());
        form.binding.btnSubmit.performClick();

        // the code the stand-in sent, typed in the code sheet: the history opens on the withdraw
        SubmitCodeFragment sheet = awaitFragment(main, SubmitCodeFragment.class);
        assertEquals("تایید برداشت", sheet.binding.txtTitle.getText().toString());
        // a wrong code: the sheet says so; it and the form stay for the right one
        String code = server.lastCode(email);
        sheet.binding.edtGoogleCode.setText("00000000".equals(code) ? "11111111" : "00000000");
        assertTrue(KycSecurityTest.eventually(() -> "کد اشتباه است".equals(toast())));
        assertTrue(sheet.isAdded() && form.isAdded());
        sheet.binding.edtGoogleCode.setText(code);
        WithdrawDetailsFragment details = awaitFragment(main, WithdrawDetailsFragment.class);
        assertEquals("1,000,000 تومان", details.binding.txtAmount.getText().toString());
        assertEquals("IR120120000000001234567890", details.binding.txtAddress.getText().toString());
        JsonObject withdraw = withdraws(email).get(0);
        assertEquals("confirming", withdraw.get("status").getAsString());
        assertEquals("1000", withdraw.get("fee").getAsString());
        assertEquals(0, new BigDecimal("4000000").compareTo(balance(email, "TMN")));
    }

    @Test
    public void tomanWithdrawWithoutKycAsksForIt() throws Exception {
        String email = "wnokyc@example.com";
        tomanUser(email, "NOT_VERIFIED");
        MainActivity main = KycSecurityTest.signedIn(email, "Kyc12345");
        WithdrawTmnFragment form = openTomanWithdraw(main);
        form.binding.edtAmount.setText("200000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        form.binding.btnSubmit.performClick();
        KycPromptSheet prompt = DepositTest.awaitPrompt(main, form);
        assertTrue(withdraws(email).isEmpty());
        prompt.binding.submitButton.performClick();
        assertTrue("the KYC steps did not open", KycSecurityTest.eventually(() -> DepositTest.currentDestination(main) == R.id.authStartFragment));
        assertNull(WalletTest.find(main.getSupportFragmentManager(), WithdrawTmnFragment.class));
        awaitFragment(main, AuthStartFragment.class);
    }
}
