package com.app.syrolia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.ExchangeServer;

/**
 * The app's start under Robolectric, its host here (README "Start"): {@code mvn -B test -Dtest=StartApp}.
 * A program, not a test (its name keeps it out of the suite's default run): it starts the backend
 * stand-in, launches the manifest's launcher activity as Android does, follows the activities it starts
 * into MainActivity, lets the home tab load from the stand-in, prints the texts the screen shows and
 * writes a picture of the screen to target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ExchangeServer server = BackendServer.get();
        System.out.println("backend stand-in: " + server.baseUrl());

        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new IllegalStateException("the manifest names no launcher activity");
        Activity activity = launch(intent);
        while (!(activity instanceof MainActivity)) {
            Activity from = activity;
            Intent[] next = new Intent[1];
            if (!WalletTest.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null)) {
                throw new IllegalStateException(from.getClass().getName() + " started nothing");
            }
            activity = launch(next[0]);
        }
        MainActivity main = (MainActivity) activity;

        // the home tab has loaded when its sliders and news from the stand-in are shown
        HomeFragment home = WalletTest.awaitFragment(main, HomeFragment.class);
        boolean loaded = WalletTest.await(() -> !HomeTest.titles(home.getContentHomeBinding().viewPagerSlider).isEmpty()
                && !HomeTest.titles(home.getContentHomeBinding().viewPagerNews).isEmpty());
        if (!loaded) System.out.println("(the home tab's sliders and news did not load within the wait)");

        View decor = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        shownTexts(decor, texts);
        System.out.println("texts on the screen:");
        for (String text : texts) System.out.println("  " + text);

        File png = new File("target/screens/start.png");
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture of the screen: " + png.getAbsolutePath());
    }

    // Starts the activity [intent] names, as Android would.
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        System.out.println("started: " + intent.getComponent().getClassName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String idName(View view) {
        try {
            int pkg = view.getId() >>> 24; // 0 for a generated id, 0xff for NO_ID
            return pkg == 0 || pkg == 0xff ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    // The texts of the TextViews under [view] that show on the screen, with their ids, in drawing order.
    private static void shownTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            out.add(idName(view) + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) shownTexts(group.getChildAt(i), out);
        }
    }
}
