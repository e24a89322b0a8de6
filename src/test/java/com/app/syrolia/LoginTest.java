package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.app.syrolia.register.LoginFragment;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ExchangeServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.get();
    }

    @Test
    public void logsInWithEmailAndPassword() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("SHOW_LOGIN", true);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        LoginActivity activity = controller.get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_nav_host);
        LoginFragment login = (LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        login.getBinding().edtUsername.setText("demo@example.com");
        login.getBinding().edtPassword.setText("Demo1234");
        login.getBinding().btnLogin.performClick();

        for (long end = WalletTest.deadline(); System.currentTimeMillis() < end && !activity.isFinishing(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("the login screen is still open", activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("RESTART", false));
    }

    // A wrong password: the stand-in answers invalid_username_or_password, and the screen shows that key's
    // text from the app's errors table (assets/change_kon_db.db); the stand-in gives the user no token.
    @Test
    public void wrongPasswordShowsTheServersErrorText() throws Exception {
        ExchangeServer server = BackendServer.get();
        String userId;
        int tokens;
        synchronized (server.state()) {
            userId = server.state().userByLogin("demo@example.com").id;
            tokens = Collections.frequency(server.state().tokens.values(), userId);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("SHOW_LOGIN", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_nav_host);
        LoginFragment login = (LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        login.getBinding().edtUsername.setText("demo@example.com");
        login.getBinding().edtPassword.setText("Wrong1234");
        login.getBinding().btnLogin.performClick();

        assertTrue("no message shown", WalletTest.await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("نام کاربری یا رمز عبور اشتباه است", ShadowToast.getTextOfLatestToast());
        assertFalse("the login screen closed", activity.isFinishing());
        synchronized (server.state()) {
            assertEquals(tokens, Collections.frequency(server.state().tokens.values(), userId));
        }
    }
}
