package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.syrolia.auth.AuthCodeFragment;
import com.app.syrolia.auth.AuthPhoneFragment;
import com.app.syrolia.auth.AuthProfileFragment;
import com.app.syrolia.auth.AuthStartFragment;
import com.app.syrolia.auth.BasicAuthCompleteFragment;
import com.app.syrolia.fingerprint.FingerprintActivity;
import com.app.syrolia.util.G;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ExchangeServer;
import server.State;

/** The KYC and security jobs (65-72), run from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KycSecurityTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    // Each job starts on a fresh install (no token, no PIN).
    @After
    public void forgetTheSession() {
        new EntryTest().forgetTheSession();
    }

    static State.User newUser(String email, String mobile, String password) {
        synchronized (server.state()) {
            return server.state().newUser(email, mobile, password);
        }
    }

    // The user logs in, then the app starts from its launcher into the home tab.
    static MainActivity signedIn(String user, String password) throws Exception {
        EntryTest.logIn(user, password);
        MainActivity main = restart();
        assertTrue(WalletTest.await(() -> !G.isGuest));
        return main;
    }

    // The app starts again from its launcher, still signed in.
    static MainActivity restart() throws Exception {
        FingerprintActivity launcher = Robolectric.buildActivity(FingerprintActivity.class).setup().get();
        Intent next = AppStartTest.nextStarted(launcher);
        assertNotNull("the launcher opened nothing", next);
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    static HomeFragment home(MainActivity main) throws Exception {
        return WalletTest.awaitFragment(main, HomeFragment.class);
    }

    // Taps a drawer item of the home tab.
    static void drawer(MainActivity main, int item) throws Exception {
        NavigationView drawer = home(main).requireView().findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static void type(Fragment screen, int id, String text) {
        ((EditText) screen.requireView().findViewById(id)).setText(text);
    }

    static void click(Fragment screen, int id) {
        screen.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void basicKyc() throws Exception {
        newUser("kyc@example.com", null, "Kyc12345");
        MainActivity main = signedIn("kyc@example.com", "Kyc12345");
        HomeFragment home = home(main);
        assertTrue("profile not loaded", WalletTest.await(() -> home.getProfile() != null));
        drawer(main, R.id.auth);
        AuthStartFragment start = WalletTest.awaitFragment(main, AuthStartFragment.class);
        click(start, R.id.btnStartAuth);
        AuthPhoneFragment phone = WalletTest.awaitFragment(main, AuthPhoneFragment.class);
        type(phone, R.id.edtMobile, "09121112233");
        click(phone, R.id.btnSendCode);
        AuthCodeFragment code = WalletTest.awaitFragment(main, AuthCodeFragment.class);
        String sms = server.lastCode("09121112233");
        assertNotNull(sms);
        type(code, R.id.edtCode, sms);
        AuthProfileFragment profile = WalletTest.awaitFragment(main, AuthProfileFragment.class);
        type(profile, R.id.edtNameInput, "Sara");
        type(profile, R.id.edtFamilyInput, "Ahmadi");
        type(profile, R.id.edtNationalCodeInput, "0012345679");
        click(profile, R.id.chipFemale);
        click(profile, R.id.edtBirthDateInput);
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        persiandatepicker.PersianDatePickerView date = (persiandatepicker.PersianDatePickerView) shadowOf(picker).getView();
        date.yearPicker.setValue(1375);
        date.monthPicker.setValue(4);
        date.dayPicker.setValue(9);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(profile, R.id.edtCardNo, "6037991234567890");
        click(profile, R.id.btnSubmit);
        BasicAuthCompleteFragment done = WalletTest.awaitFragment(main, BasicAuthCompleteFragment.class);
        synchronized (server.state()) {
            State.User u = server.state().userByLogin("kyc@example.com");
            assertEquals("BASIC", u.kycState);
            assertEquals("1375/04/09", u.birthdate);
            assertEquals("female", u.gender);
            assertEquals("0012345679", u.nationalCode);
            assertEquals("09121112233", u.mobile);
            assertEquals("1", u.level);
        }
        // at the next start, the drawer's header on the home tab shows the basic verification and the level
        HomeFragment next = home(restart());
        TextView status = (TextView) next.headerBinding.txtVerifyStatus;
        assertTrue("home shows: " + status.getText(), WalletTest.await(() -> "احراز هویت پایه".contentEquals(status.getText())));
        assertEquals(next.getString(R.string.level_n, "1"), ((TextView) next.headerBinding.txtLevel).getText().toString());
    }

    static String shown(androidx.fragment.app.FragmentManager fm) {
        StringBuilder sb = new StringBuilder();
        for (Fragment f : fm.getFragments()) sb.append(f.getClass().getSimpleName()).append(f.isResumed() ? "*" : "").append("[").append(shown(f.getChildFragmentManager())).append("]");
        return sb.toString();
    }
}
