package com.app.syrolia;

import static com.app.syrolia.WalletTest.USER;
import static com.app.syrolia.WalletTest.await;
import static com.app.syrolia.WalletTest.awaitFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.datastore.preferences.core.Preferences;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.syrolia.alarm.AlarmFragment;
import com.app.syrolia.fingerprint.FingerprintActivity;
import com.app.syrolia.fingerprint.SecurityFragment;
import com.app.syrolia.notification.NotificationFragment;
import com.app.syrolia.settings.SettingsFragment;
import com.app.syrolia.support.AboutFragment;
import com.app.syrolia.support.IntroFragment;
import com.app.syrolia.support.SupportFragment;
import com.app.syrolia.ticket.CreateTicketFragment;
import com.app.syrolia.ticket.Ticket;
import com.app.syrolia.ticket.TicketFragment;
import com.app.syrolia.ticket.TicketMessage;
import com.app.syrolia.ticket.TicketsFragment;
import com.app.syrolia.util.G;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.di.PrefDataStore;
import app.di.ErrorUtils;
import app.ui.ChartSettingDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ExchangeServer;
import server.State;

/** The support, notification and settings jobs (51-56, 73), each driven from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    // The settings live in one DataStore per run of the JVM (PrefDataStore's store is static), so the
    // choices these tests make are put back as a first start has them, for the tests that follow.
    @After
    public void putSettingsBack() throws Exception {
        PrefDataStore store = new PrefDataStore(RuntimeEnvironment.getApplication());
        write(store, PrefDataStore.Companion.getIntroKey(), 0);
        write(store, PrefDataStore.Companion.getCalendarKey(), "Shamsi");
        write(store, PrefDataStore.Companion.getShowSupportKey(), true);
        write(store, PrefDataStore.Companion.getRateModeKey(), "auto");
        G.calendarType = "Shamsi";
        G.rateMode = "auto";
        G.isFirstLaunch = true;
    }

    private static <T> void write(PrefDataStore store, Preferences.Key<T> key, T value) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.write(key, value, c));
    }

    static HomeFragment home(MainActivity main) throws InterruptedException {
        return awaitFragment(main, HomeFragment.class);
    }

    static void drawer(MainActivity main, int item) throws Exception {
        NavigationView drawer = home(main).requireView().findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String opened(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        return String.valueOf(next.getData());
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        list.scrollToPosition(position);
        assertTrue("row " + position + " is not shown", await(() -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null));
        return holder[0];
    }

    static SupportFragment support(MainActivity main) throws Exception {
        drawer(main, R.id.online_chat);
        SupportFragment support = awaitFragment(main, SupportFragment.class);
        shadowOf(main).clearNextStartedActivities();
        return support;
    }

    static JsonObject serverTicket(String subject) {
        synchronized (server.state()) {
            for (JsonObject t : server.state().userByLogin(USER).tickets) {
                if (subject.equals(t.get("subject").getAsString())) return t.deepCopy();
            }
            return null;
        }
    }

    static long unseen() {
        synchronized (server.state()) {
            return server.state().userByLogin(USER).notifications.stream().filter(n -> "0".equals(n.get("seen").getAsString())).count();
        }
    }

    // 51: the support hub opens the web chat and the pricing page; tickets are offered to a signed-in user
    @Test
    public void supportHubOpensTheChatAndThePricing() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        SupportFragment support = support(main);
        support.binding.btnOnlineSupport.performClick();
        assertTrue(opened(main).startsWith("https://www.goftino.com/c/"));
        support.binding.btnWages.performClick();
        assertEquals("https://exchange.example/pricing", opened(main));
        assertEquals(View.VISIBLE, support.binding.btnTickets.getVisibility());
        support.binding.btnTickets.performClick();
        awaitFragment(main, TicketsFragment.class);
    }

    // 52: a new ticket is sent and listed; its page takes a reply, and shows support's answer
    @Test
    public void ticketIsSentRepliedAndAnswered() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        support(main).binding.btnTickets.performClick();
        TicketsFragment tickets = awaitFragment(main, TicketsFragment.class);
        ((View) tickets.binding.btnAddTicket).performClick();
        CreateTicketFragment create = awaitFragment(main, CreateTicketFragment.class);
        View form = create.requireView();
        ((android.widget.Spinner) form.findViewById(R.id.spinnerSection)).setSelection(1);
        ((android.widget.Spinner) form.findViewById(R.id.spinnerPriority)).setSelection(2);
        ((EditText) form.findViewById(R.id.edtSubject)).setText("Deposit not credited");
        ((EditText) form.findViewById(R.id.edtContent)).setText("My toman deposit of yesterday is not in my wallet");
        form.findViewById(R.id.btnSendTicket).performClick();

        TicketsFragment list = awaitFragment(main, TicketsFragment.class);
        assertTrue("the new ticket is not listed", await(() -> list.ticketAdapter.getItemCount() > 1
                && "Deposit not credited".equals(list.ticketAdapter.getItem(1).getSubject())));
        JsonObject saved = serverTicket("Deposit not credited");
        assertNotNull("the server holds no such ticket", saved);
        assertEquals("authorizing", saved.get("section").getAsString());
        assertEquals("high", saved.get("priority").getAsString());
        View shown = row((RecyclerView) list.binding.rvTicket, 1).itemView;
        assertEquals("در انتظار پاسخ", text(shown, R.id.txtStatus));

        shown.performClick();
        TicketFragment page = awaitFragment(main, TicketFragment.class);
        assertTrue(await(() -> page.messageAdapter.getItemCount() == 1));
        ((EditText) page.requireView().findViewById(R.id.edtMessage)).setText("It was 2,000,000 toman");
        page.requireView().findViewById(R.id.btnSendMessage).performClick();
        assertTrue("the reply is not shown", await(() -> page.messageAdapter.getItemCount() == 2
                && "It was 2,000,000 toman".equals(((TicketMessage) page.messageAdapter.getCurrentList().get(1)).getMsg())));
        String id = saved.get("id").getAsString();
        assertEquals(2, serverTicket("Deposit not credited").getAsJsonArray("messages").size());

        server.answerTicket(USER, id, "Your deposit is credited now");
        main.getOnBackPressedDispatcher().onBackPressed();
        TicketsFragment again = awaitFragment(main, TicketsFragment.class);
        assertTrue(await(() -> again.ticketAdapter.getItemCount() > 1));
        row((RecyclerView) again.binding.rvTicket, 1).itemView.performClick();
        TicketFragment answered = awaitFragment(main, TicketFragment.class);
        assertTrue("support's answer is not shown", await(() -> answered.messageAdapter.getItemCount() == 3));
        TicketMessage answer = (TicketMessage) answered.messageAdapter.getCurrentList().get(2);
        assertEquals("Your deposit is credited now", answer.getMsg());
        assertEquals("admin", answer.getSide());
        String title = String.valueOf(((androidx.appcompat.widget.Toolbar) answered.requireView().findViewById(R.id.toolbar)).getTitle());
        assertTrue(title, title.contains(id) && title.contains("پاسخ داده شده"));
    }

    // 52: a ticket with no subject or no text is not sent
    @Test
    public void ticketNeedsASubjectAndAText() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        support(main).binding.btnTickets.performClick();
        ((View) awaitFragment(main, TicketsFragment.class).binding.btnAddTicket).performClick();
        CreateTicketFragment create = awaitFragment(main, CreateTicketFragment.class);
        View form = create.requireView();
        int before;
        synchronized (server.state()) {
            before = server.state().userByLogin(USER).tickets.size();
        }
        ((EditText) form.findViewById(R.id.edtContent)).setText("No subject here");
        form.findViewById(R.id.btnSendTicket).performClick();
        ((EditText) form.findViewById(R.id.edtSubject)).setText("No text here");
        ((EditText) form.findViewById(R.id.edtContent)).setText("");
        form.findViewById(R.id.btnSendTicket).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue("the form was left", create.isResumed());
        assertEquals(View.GONE, form.findViewById(R.id.progressBar).getVisibility());
        synchronized (server.state()) {
            assertEquals(before, server.state().userByLogin(USER).tickets.size());
        }
    }

    // 53: about opens the social pages, privacy and rules, and the update check shows a newer version
    @Test
    public void aboutOpensItsLinksAndChecksForAnUpdate() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        support(main).binding.btnAboutUs.performClick();
        AboutFragment about = awaitFragment(main, AboutFragment.class);
        View page = about.requireView();
        page.findViewById(R.id.btnTelegram).performClick();
        assertEquals("https://t.me/exchangeapp", opened(main));
        page.findViewById(R.id.btnInstagram).performClick();
        assertEquals("https://www.instagram.com/exchangeapp", opened(main));
        page.findViewById(R.id.btnPrivacy).performClick();
        assertEquals("https://exchange.example/privacy-policy", opened(main));
        page.findViewById(R.id.btnRules).performClick();
        assertEquals("https://exchange.example/terms", opened(main));

        // the server's latest version is this one (67)
        page.findViewById(R.id.btnCheckUpdate).performClick();
        assertTrue(await(() -> "آخرین نسخه نصب است".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(WalletTest.find(about.getChildFragmentManager(), AlarmFragment.class));

        JsonObject latest;
        synchronized (server.state()) {
            latest = server.state().seed.getAsJsonObject("notices").getAsJsonObject("u");
            latest.addProperty("lv", "68");
        }
        try {
            page.findViewById(R.id.btnCheckUpdate).performClick();
            AlarmFragment[] popup = new AlarmFragment[1];
            assertTrue("no update popup", await(() -> (popup[0] = WalletTest.find(about.getChildFragmentManager(), AlarmFragment.class)) != null));
            assertEquals(about.getString(R.string.new_update), ((TextView) popup[0].binding.titleText).getText().toString());
        } finally {
            synchronized (server.state()) {
                latest.addProperty("lv", "67");
            }
        }
    }

    // 54: the intro slides show at the first start and once they are through, not again; support opens them again
    @Test
    public void introSlidesAtTheFirstStartAndFromSupport() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        Intent first = shadowOf(main).getNextStartedActivity();
        while (first != null && first.getComponent() == null) first = shadowOf(main).getNextStartedActivity(); // the permission prompt
        assertNotNull("no intro at the first start", first);
        assertEquals(IntroActivity.class.getName(), first.getComponent().getClassName());
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, first).setup().get();
        IntroFragment slides = (IntroFragment) intro.getSupportFragmentManager().getFragments().get(0);
        ViewPager2 pager = slides.requireView().findViewById(R.id.viewPager);
        assertEquals(5, slides.getIntroAdapter().getItemCount());
        for (int page = 1; page < 5; page++) {
            slides.requireView().findViewById(R.id.btnNext).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals("متوجه شدم", text(slides.requireView(), R.id.btnNext));
        slides.requireView().findViewById(R.id.btnNext).performClick();
        assertTrue(intro.isFinishing());

        // the next start goes straight into the app
        shadowOf(main).clearNextStartedActivities();
        MainActivity later = null;
        for (long end = WalletTest.deadline(); System.currentTimeMillis() < end && later == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            MainActivity started = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent next = shadowOf(started).getNextStartedActivity();
            while (next != null && next.getComponent() == null) next = shadowOf(started).getNextStartedActivity(); // the permission prompt
            if (next == null) later = started;
        }
        assertNotNull("the intro shows at every start", later);

        SupportFragment support = support(later);
        support.binding.btnIntro.performClick();
        Intent again = shadowOf(later).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), again.getComponent().getClassName());
        IntroActivity replay = Robolectric.buildActivity(IntroActivity.class, again).setup().get();
        ((IntroFragment) replay.getSupportFragmentManager().getFragments().get(0)).requireView().findViewById(R.id.btnCancel).performClick();
        assertTrue(replay.isFinishing());
    }

    // 55: the bell opens the user's unseen notifications, which are then seen: home's badge goes
    @Test
    public void bellListsTheNotificationsAndClearsTheBadge() throws Exception {
        synchronized (server.state()) {
            State.User u = server.state().userByLogin(USER);
            server.state().notify(u, "deposit", "Your deposit of 50 USDT is credited");
            server.state().notify(u, "kyc", "Your documents are being reviewed");
        }
        long count = unseen();
        MainActivity main = WalletTest.loggedInMain();
        HomeFragment home = home(main);
        View bell = home.requireView().findViewById(R.id.counter);
        assertTrue("the badge does not show " + count, await(() -> String.valueOf(count).equals(text(bell, R.id.txtCount))
                && bell.findViewById(R.id.txtCount).getVisibility() == View.VISIBLE));
        bell.performClick();

        NotificationFragment list = awaitFragment(main, NotificationFragment.class);
        assertTrue(await(() -> list.notificationAdapter.getItemCount() == count));
        List<String> shown = new ArrayList<>();
        for (com.app.syrolia.notification.Notification n : list.notificationAdapter.getCurrentList()) shown.add(n.getMessage());
        assertEquals("Your documents are being reviewed", shown.get(0));
        assertTrue(shown.contains("Your deposit of 50 USDT is credited"));
        assertTrue("the server still holds unseen notifications", await(() -> unseen() == 0));

        main.getOnBackPressedDispatcher().onBackPressed();
        HomeFragment back = home(main);
        assertTrue("the badge still shows", await(() -> back.getView() != null
                && back.requireView().findViewById(R.id.counter).findViewById(R.id.txtCount).getVisibility() == View.GONE));
    }

    // 56: a push from Firebase is posted on channel 110 with its picture; a tap opens the launcher
    @Test
    public void pushIsPostedAndOpensTheApp() throws Exception {
        WalletTest.loggedInMain();
        JsonObject latest;
        synchronized (server.state()) {
            State.User u = server.state().userByLogin(USER);
            server.state().notify(u, "Price alert", "BTC reached 45,000 $");
            latest = u.notifications.get(0).deepCopy();
        }
        File picture = File.createTempFile("push", ".png");
        picture.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FirebasePushNotif service = Robolectric.buildService(FirebasePushNotif.class).create().get();
        service.onMessageReceived(message(latest, picture.toURI().toString()));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification push = posted.get(0);
        assertEquals("110", push.getChannelId());
        assertNotNull(manager.getNotificationChannel("110"));
        assertEquals("Price alert", push.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("BTC reached 45,000 $", String.valueOf(push.extras.getCharSequence(Notification.EXTRA_TEXT)));
        Bitmap big = push.extras.getParcelable(Notification.EXTRA_PICTURE);
        assertNotNull("no big picture", big);
        assertEquals(64, big.getWidth());

        Intent tap = shadowOf(push.contentIntent).getSavedIntent();
        assertEquals(FingerprintActivity.class.getName(), tap.getComponent().getClassName());
        FingerprintActivity launcher = Robolectric.buildActivity(FingerprintActivity.class, tap).setup().get();
        Intent[] next = new Intent[1];
        assertTrue(await(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        // a push without a picture is posted plain
        manager.cancelAll();
        service.onMessageReceived(message(latest, null));
        Notification plain = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("110", plain.getChannelId());
        assertNull(plain.extras.get(Notification.EXTRA_PICTURE));
    }

    // A message as Firebase hands it to the service: the notification part of the server's notification
    static RemoteMessage message(JsonObject notification, String image) {
        Bundle data = new Bundle();
        data.putString("google.message_id", "m-" + notification.get("id").getAsString());
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", notification.get("title").getAsString());
        data.putString("gcm.n.body", notification.get("msg").getAsString());
        if (image != null) data.putString("gcm.n.image", image);
        return new RemoteMessage(data);
    }

    static SettingsFragment settings(MainActivity main) throws Exception {
        drawer(main, R.id.settings);
        SettingsFragment settings = awaitFragment(main, SettingsFragment.class);
        shadowOf(main).clearNextStartedActivities();
        return settings;
    }

    static MainActivity restarted(MainActivity main) throws Exception {
        assertTrue("the app did not restart", await(main::isFinishing));
        // (the intro, not seen yet, opens over each new main screen: skipped)
        Intent next;
        do {
            next = shadowOf(main).getNextStartedActivity();
            assertNotNull("the main screen was not started again", next);
        } while (IntroActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    // The visibility of home's support button, -1 while home is not shown
    static int supportButton(MainActivity main) {
        HomeFragment home = WalletTest.find(main.getSupportFragmentManager(), HomeFragment.class);
        return home == null || home.getView() == null ? -1 : home.requireView().findViewById(R.id.containerSupport).getVisibility();
    }

    static boolean night(MainActivity main) {
        return (main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    // 73: dark mode off: the theme turns light, and the app starts light again
    @Test
    public void darkModeIsKeptAcrossARestart() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        assertTrue("the app does not start dark", night(main) && G.isDarkTheme);
        settings(main).requireView().findViewById(R.id.btnDarkMode).performClick();
        MainActivity light = restarted(main);
        assertFalse(night(light));
        assertFalse(G.isDarkTheme);

        // the app starts again, from its stored settings
        assertTrue(await(() -> "light".equals(PreferenceManager.getDefaultSharedPreferences(light).getString("theme", null))));
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        G.isDarkTheme = true;
        RuntimeEnvironment.getApplication().onCreate();
        assertFalse(G.isDarkTheme);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(night(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    // The date of the newest notification in the list the drawer opens (all of them)
    static String firstNotificationTime(MainActivity main) throws Exception {
        drawer(main, R.id.alarms);
        NotificationFragment list = awaitFragment(main, NotificationFragment.class);
        list.requireView().findViewById(R.id.chipAll).performClick();
        assertTrue(await(() -> list.notificationAdapter.getItemCount() > 0));
        return text(row(list.requireView().findViewById(R.id.rvNotification), 0).itemView, R.id.txtTime);
    }

    // 73: the calendar turns Miladi, and the dates the app shows follow it, after a restart too
    @Test
    public void calendarChoiceChangesTheDatesShown() throws Exception {
        long time;
        synchronized (server.state()) {
            State.User u = server.state().userByLogin(USER);
            server.state().notify(u, "news", "The calendar test");
            time = Long.parseLong(u.notifications.get(0).get("timestamp").getAsString());
        }
        String miladi = new SimpleDateFormat("yyyy/MM/dd - HH:mm", Locale.ENGLISH).format(new Date(time * 1000));
        MainActivity main = WalletTest.loggedInMain();
        // Shamsi at first: the notification's date is in the Persian calendar (year 14xx)
        String shamsi = firstNotificationTime(main);
        assertTrue(shamsi, shamsi.startsWith("14") && shamsi.endsWith(miladi.substring(10)) && !shamsi.equals(miladi));
        main.getOnBackPressedDispatcher().onBackPressed();
        SettingsFragment settings = settings(main);
        assertEquals("تغییر نوع تقویم به میلادی", text(settings.requireView(), R.id.btnCalenderType));
        settings.requireView().findViewById(R.id.btnCalenderType).performClick();
        // the choice is stored before the new screen reads it (on a device the restart takes that long)
        PrefDataStore store = new PrefDataStore(main);
        assertTrue(await(() -> "Miladi".equals(ErrorUtils.runBlocking((scope, cont) -> store.read(PrefDataStore.Companion.getCalendarKey(), "", cont)))));
        MainActivity restartedMain = restarted(main);
        assertEquals("Miladi", G.calendarType);
        assertEquals(miladi, firstNotificationTime(restartedMain));

        // a new start reads the stored choice
        G.calendarType = "Shamsi";
        MainActivity restart = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Miladi", G.calendarType);
        assertEquals("تغییر نوع تقویم به شمسی", text(settings(restart).requireView(), R.id.btnCalenderType));
    }

    // 73: the chart source is picked, the support switch hides and shows home's support button, and security opens
    @Test
    public void chartSourceSupportButtonAndSecurity() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        View supportButton = home(main).requireView().findViewById(R.id.containerSupport);
        assertTrue("home has no support button", await(() -> supportButton.getVisibility() == View.VISIBLE));

        SettingsFragment settings = settings(main);
        settings.requireView().findViewById(R.id.btnChartSource).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChartSettingDialog chart = (ChartSettingDialog) main.getSupportFragmentManager().findFragmentByTag("ChartSettingFragment");
        assertNotNull("no chart source sheet", chart);
        assertTrue(chart.requireView().findViewById(R.id.autoSelect).isSelected());
        chart.requireView().findViewById(R.id.tvSelect).performClick();
        assertTrue(await(() -> "tv".equals(G.rateMode) && main.getSupportFragmentManager().findFragmentByTag("ChartSettingFragment") == null));

        androidx.appcompat.widget.SwitchCompat toggle = settings.requireView().findViewById(R.id.switchSupport);
        assertTrue(await(toggle::isChecked));
        toggle.performClick();
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("the support button still shows", await(() -> supportButton(main) == View.GONE));

        SettingsFragment again = settings(main);
        androidx.appcompat.widget.SwitchCompat off = again.requireView().findViewById(R.id.switchSupport);
        assertTrue(await(() -> !off.isChecked()));
        off.performClick();
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("the support button does not show again", await(() -> supportButton(main) == View.VISIBLE));

        settings(main).requireView().findViewById(R.id.btnSecurity).performClick();
        awaitFragment(main, SecurityFragment.class);
    }
}
