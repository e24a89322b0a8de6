package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.syrolia.fingerprint.FingerprintActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.get();
    }

    // Idles the main looper until the activity has started another one (its work runs on Dispatchers.IO).
    static Intent nextStarted(android.app.Activity activity) throws InterruptedException {
        for (long end = WalletTest.deadline(); System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void launcherWithoutLockOpensMainScreen() throws Exception {
        ActivityController<FingerprintActivity> launcher = Robolectric.buildActivity(FingerprintActivity.class).setup();
        Intent next = nextStarted(launcher.get());
        assertNotNull("the launcher opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        assertEquals(R.id.home_navigation, tabs.getSelectedItemId());
    }
}
