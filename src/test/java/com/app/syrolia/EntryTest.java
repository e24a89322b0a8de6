package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.app.syrolia.otp.SubmitOtpFragment;
import com.app.syrolia.register.CodeFragment;
import com.app.syrolia.register.ForgetFragment;
import com.app.syrolia.register.LoginFragment;
import com.app.syrolia.register.NewPassFragment;
import com.app.syrolia.register.RegisterFragment;

import java.util.function.BooleanSupplier;

import app.di.ErrorUtils;
import app.di.PrefDataStore;
import app.ui.ConfirmDialog;

import com.app.syrolia.fingerprint.FingerprintActivity;
import com.app.syrolia.util.G;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import com.example.pincode.LockActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.ExchangeServer;
import server.State;

/** The entry and login jobs, run through the login screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    // Idles the main looper until [done] holds (work runs on Dispatchers.IO), at most until WalletTest.deadline().
    static boolean await(BooleanSupplier done) throws InterruptedException {
        for (long end = WalletTest.deadline(); System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(25);
        }
        return false;
    }

    static LoginActivity openLogin(boolean showLogin) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("SHOW_LOGIN", showLogin);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    // The screen shown in the login activity's nav host (a dialog destination included).
    static Fragment current(LoginActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_nav_host);
        java.util.List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    static void type(Fragment screen, int id, String text) {
        ((EditText) screen.requireView().findViewById(id)).setText(text);
    }

    static void click(Fragment screen, int id) {
        screen.requireView().findViewById(id).performClick();
    }

    static int sessions(String user) {
        synchronized (server.state()) {
            State.User u = server.state().userByLogin(user);
            return (int) server.state().tokens.values().stream().filter(id -> id.equals(u.id)).count();
        }
    }

    @Test
    public void loginWithTwoStepCode() throws Exception {
        synchronized (server.state()) {
            server.state().newUser("otp@example.com", null, "Otp12345").otpEnabled = true;
        }
        LoginActivity activity = openLogin(true);
        LoginFragment login = (LoginFragment) current(activity);
        login.getBinding().edtUsername.setText("otp@example.com");
        login.getBinding().edtPassword.setText("Otp12345");
        login.getBinding().btnLogin.performClick();

        assertTrue("the two-step code sheet did not open", await(() -> current(activity) instanceof SubmitOtpFragment));
        assertEquals(0, sessions("otp@example.com"));
        String code = server.lastCode("otp@example.com");
        assertNotNull("no code was sent", code);
        SubmitOtpFragment sheet = (SubmitOtpFragment) current(activity);
        ((EditText) sheet.requireView().findViewById(R.id.edtGoogleCode)).setText(code);

        assertTrue("the login screen is still open", await(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("RESTART", false));
        assertEquals(1, sessions("otp@example.com"));
    }

    @Test
    public void registerWithTheEmailedCode() throws Exception {
        LoginActivity activity = openLogin(false);
        Fragment register = current(activity);
        assertTrue(register instanceof RegisterFragment);
        type(register, R.id.edtUsername, "new@example.com");
        type(register, R.id.edtPassword, "Newuser123");
        ((android.widget.CheckBox) register.requireView().findViewById(R.id.chkTerms)).setChecked(true);
        click(register, R.id.btnRegister);

        assertTrue("the code screen did not open", await(() -> current(activity) instanceof CodeFragment));
        String code = server.lastCode("new@example.com");
        assertNotNull("no code was emailed", code);
        synchronized (server.state()) {
            assertEquals(null, server.state().userByLogin("new@example.com"));
        }
        type(current(activity), R.id.edtCode, code);

        assertTrue("the login activity did not hand back the restart", await(activity::isFinishing));
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("RESTART", false));
        synchronized (server.state()) {
            State.User u = server.state().userByLogin("new@example.com");
            assertNotNull("the account was not made", u);
            assertEquals("Newuser123", u.password);
        }
        assertEquals(1, sessions("new@example.com"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeAndLogsIn() throws Exception {
        synchronized (server.state()) {
            server.state().newUser("forgot@example.com", null, "OldPass123");
        }
        LoginActivity activity = openLogin(true);
        click(current(activity), R.id.btnForget);
        assertTrue(await(() -> current(activity) instanceof ForgetFragment));
        type(current(activity), R.id.edtUsername, "forgot@example.com");
        click(current(activity), R.id.btnSubmit);

        assertTrue("the code screen did not open", await(() -> current(activity) instanceof CodeFragment));
        String code = server.lastCode("forgot@example.com");
        assertNotNull("no code was sent", code);
        type(current(activity), R.id.edtCode, code);

        assertTrue("the new password screen did not open", await(() -> current(activity) instanceof NewPassFragment));
        type(current(activity), R.id.edtPassword, "NewPass456");
        type(current(activity), R.id.edtRepeatPassword, "NewPass456");
        click(current(activity), R.id.btnSubmit);

        assertTrue("the login screen did not come back", await(() -> current(activity) instanceof LoginFragment));
        synchronized (server.state()) {
            assertEquals("NewPass456", server.state().userByLogin("forgot@example.com").password);
        }
        LoginFragment login = (LoginFragment) current(activity);
        login.getBinding().edtUsername.setText("forgot@example.com");
        login.getBinding().edtPassword.setText("NewPass456");
        login.getBinding().btnLogin.performClick();
        assertTrue("the login with the new password failed", await(activity::isFinishing));
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("RESTART", false));
        assertEquals(1, sessions("forgot@example.com"));
    }

    // Logs in on the login screen, as the user does before the app restarts signed in.
    static void logIn(String user, String password) throws InterruptedException {
        LoginActivity loginScreen = openLogin(true);
        LoginFragment login = (LoginFragment) current(loginScreen);
        login.getBinding().edtUsername.setText(user);
        login.getBinding().edtPassword.setText(password);
        login.getBinding().btnLogin.performClick();
        assertTrue("the login failed", await(loginScreen::isFinishing));
    }

    // The token the app keeps for its signed-in user ("" when none).
    static String savedToken() {
        PrefDataStore store = new PrefDataStore(RuntimeEnvironment.getApplication());
        return ErrorUtils.runBlocking((scope, cont) -> store.getToken(cont)).toString().substring("Bearer ".length());
    }

    @Test
    public void logOutFromTheDrawer() throws Exception {
        synchronized (server.state()) {
            server.state().newUser("leave@example.com", null, "Leave1234");
        }
        logIn("leave@example.com", "Leave1234");
        assertEquals(1, sessions("leave@example.com"));
        String token = savedToken();
        assertFalse(token.isEmpty());

        // The app starts again signed in and opens on the home tab.
        FingerprintActivity launcher = Robolectric.buildActivity(FingerprintActivity.class).setup().get();
        Intent next = AppStartTest.nextStarted(launcher);
        assertNotNull(next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(G.isGuest);
        HomeFragment home = LivePricesTest.find(main.getSupportFragmentManager(), HomeFragment.class);
        assertNotNull("the home tab did not open", home);
        NavigationView drawer = home.requireView().findViewById(R.id.navigationView);
        assertTrue("no logout in the drawer", drawer.getMenu().findItem(R.id.logout).isVisible());
        drawer.getMenu().performIdentifierAction(R.id.logout, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ConfirmDialog confirm = LivePricesTest.find(home.getChildFragmentManager(), ConfirmDialog.class);
        assertNotNull("no confirmation was asked", confirm);
        confirm.requireView().findViewById(R.id.btnSubmit).performClick();

        assertTrue("the main screen did not restart", await(main::isFinishing));
        Intent restarted = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restarted.getComponent().getClassName());
        assertEquals("the session is still open on the server", 0, sessions("leave@example.com"));
        assertEquals("", savedToken());
        assertTrue(G.isGuest);
    }

    static void typePin(LockActivity lock, String pin) {
        int[] keys = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
        for (char c : pin.toCharArray()) lock.findViewById(keys[c - '0']).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void unlockWithThePin() throws Exception {
        synchronized (server.state()) {
            server.state().newUser("pin@example.com", null, "Pin12345");
        }
        logIn("pin@example.com", "Pin12345");
        // the PIN the user set in the security settings, where the app keeps it
        PrefDataStore store = new PrefDataStore(RuntimeEnvironment.getApplication());
        ErrorUtils.runBlocking((scope, cont) -> store.set(PrefDataStore.Companion.getPIN_VALUE(), "1234", cont));

        FingerprintActivity launcher = Robolectric.buildActivity(FingerprintActivity.class).setup().get();
        ShadowActivity.IntentForResult asked = null;
        for (long end = WalletTest.deadline(); System.currentTimeMillis() < end && asked == null; ) {
            shadowOf(Looper.getMainLooper()).idle();
            asked = shadowOf(launcher).getNextStartedActivityForResult();
            if (asked == null) Thread.sleep(25);
        }
        assertNotNull("the PIN was not asked", asked);
        assertEquals(LockActivity.class.getName(), asked.intent.getComponent().getClassName());
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, asked.intent).setup().get();
        shadowOf(lock).setCallingActivity(new android.content.ComponentName(launcher, FingerprintActivity.class));

        typePin(lock, "1111");
        assertFalse("a wrong PIN unlocked", lock.isFinishing());
        typePin(lock, "1234");
        assertTrue("the right PIN did not unlock", lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());

        shadowOf(launcher).receiveResult(asked.intent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        Intent next = null;
        for (long end = WalletTest.deadline(); System.currentTimeMillis() < end && (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())); ) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(launcher).getNextStartedActivity();
            if (next == null) Thread.sleep(25);
        }
        assertNotNull("the main screen did not open", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
