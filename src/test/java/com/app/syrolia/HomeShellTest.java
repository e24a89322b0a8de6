package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.alarm.AlarmFragment;
import com.app.syrolia.alarm.LocalNotice;
import com.app.syrolia.databinding.ContentHomeBinding;
import com.app.syrolia.fingerprint.FingerprintActivity;
import com.app.syrolia.register.LoginFragment;
import com.app.syrolia.register.RegisterFragment;
import com.app.syrolia.support.AboutFragment;
import com.app.syrolia.util.G;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.di.ErrorUtils;
import app.di.PrefDataStore;
import app.kyc.dialog.NotificationEnableSheet;
import app.kyc.dialog.SocialNetworkSheet;
import app.ui.RankDialogFragment;
import home.RemoveMenuDialog;
import me.toptas.fancyshowcase.FancyShowCaseView;
import news.AgencyNewsFragment2;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.ExchangeServer;
import server.State;

/**
 * The home shell's jobs, run from the app's start against the backend stand-in: Google sign-in, agency news, the
 * new-user guide and tour, the drawer and support button, server notices and the update popup, the notification
 * permission prompt, rating the app and the social-network sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    // Each job starts on a fresh install (HostEnvironment empties the settings store; G's flags and the permission answers outlive a test).
    @After
    public void forgetTheSession() {
        G.showOrders = false;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, false);
    }

    // The app from its launcher (no PIN): the main screen it opens.
    static MainActivity startApp() throws Exception {
        FingerprintActivity launcher = Robolectric.buildActivity(FingerprintActivity.class).setup().get();
        Intent next = AppStartTest.nextStarted(launcher);
        assertNotNull("the launcher opened nothing", next);
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    static MainActivity startAppAs(String user, String password) throws Exception {
        EntryTest.logIn(user, password);
        MainActivity main = startApp();
        assertTrue(WalletTest.await(() -> !G.isGuest));
        return main;
    }

    // The user's open sessions on the server.
    static long sessions(String login) {
        synchronized (server.state()) {
            State.User u = server.state().userByLogin(login);
            return u == null ? 0 : server.state().tokens.values().stream().filter(u.id::equals).count();
        }
    }

    static HomeFragment home(MainActivity main) throws InterruptedException {
        return WalletTest.awaitFragment(main, HomeFragment.class);
    }

    // The page the app asked the system to show (a browser for a link), or null.
    static String openedLink(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getDataString();
    }

    // Taps a drawer item; the item's action runs 300 ms later.
    static void tapDrawerItem(HomeFragment home, int id) {
        NavigationView drawer = home.requireView().findViewById(R.id.navigationView);
        assertTrue("the drawer hides " + home.getResources().getResourceEntryName(id), drawer.getMenu().findItem(id).isVisible());
        drawer.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    // The dialogs of [type] the main screen shows.
    static <T extends Fragment> List<T> shown(MainActivity main, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) found.add(type.cast(f));
        }
        return found;
    }

    static AlarmFragment alarmTitled(MainActivity main, String title) {
        for (AlarmFragment a : shown(main, AlarmFragment.class)) {
            if (a.binding != null && title.contentEquals(((TextView) a.binding.titleText).getText())) return a;
        }
        return null;
    }

    // Idles until the main screen has handled the server's notice feed (notices, update, notification prompt).
    static void awaitNotices(MainActivity main) throws InterruptedException {
        assertTrue("the notice feed did not come", WalletTest.await(() -> main.getViewModel().getAlarm().getValue() != null));
        for (int i = 0; i < 40; i++) { // about a second for the dialogs it opens (a notice read from the notices table first)
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void drawerItemsOpenWhatTheyName() throws Exception {
        MainActivity main = startAppAs(WalletTest.USER, "Demo1234");
        HomeFragment home = home(main);
        NavController nav = NavHostFragment.findNavController(home);
        int[][] items = {
            {R.id.alarms, R.id.notificationFragment},
            {R.id.auth, R.id.basicAuthCompleteFragment}, // the demo user has basic KYC: the start sends her on
            {R.id.bank, R.id.bankFragment},
            {R.id.referral, R.id.referralFragment},
            {R.id.settings, R.id.settingsFragment},
            {R.id.online_chat, R.id.supportFragment},
        };
        for (int[] item : items) {
            tapDrawerItem(home, item[0]);
            assertEquals(home.getResources().getResourceEntryName(item[0]) + " opened " + nav.getCurrentDestination().getDisplayName(),
                    item[1], nav.getCurrentDestination().getId());
            nav.popBackStack(R.id.homeFragment, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tapDrawerItem(home, R.id.rules);
        assertEquals("https://app.example/terms", openedLink(main));
        tapDrawerItem(home, R.id.manage_api);
        assertEquals("https://app.example/api-management", openedLink(main));

        // the header's theme button: light theme, kept, and the screen starts again in it
        assertTrue(G.isDarkTheme);
        home.headerBinding.theme.performClick();
        assertFalse(G.isDarkTheme);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals("light", PreferenceManager.getDefaultSharedPreferences(main).getString("theme", null));
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void supportButtonOpensItsMenuAndCanBeRemoved() throws Exception {
        MainActivity main = startApp();
        ContentHomeBinding content = home(main).getContentHomeBinding();
        assertTrue("no support button", WalletTest.await(() -> content.containerSupport.getVisibility() == View.VISIBLE));
        content.btnSupportMenu.performClick();
        assertTrue("the menu did not open", WalletTest.await(() -> content.btnOnlineSupport.getVisibility() == View.VISIBLE
                && content.btnFaq2.getVisibility() == View.VISIBLE && content.btnRemoveMenu.getVisibility() == View.VISIBLE));
        content.btnOnlineSupport.performClick();
        assertEquals("https://www.goftino.com/c/GOFTINO_CHAT_ID", openedLink(main));
        content.btnFaq2.performClick();
        assertEquals("https://help.app.example/", openedLink(main));

        content.btnRemoveMenu.performClick();
        RemoveMenuDialog ask = WalletTest.awaitFragment(main, RemoveMenuDialog.class);
        ask.requireView().findViewById(R.id.btnSubmit).performClick();
        assertTrue("the support button is still shown", WalletTest.await(() -> content.containerSupport.getVisibility() == View.GONE));
        PrefDataStore store = new PrefDataStore(main);
        assertEquals(false, ErrorUtils.runBlocking((scope, cont) -> store.read(PrefDataStore.Companion.getShowSupportKey(), true, cont)));

        // the next start keeps it hidden
        MainActivity again = startApp();
        HomeFragment home = home(again);
        assertTrue(WalletTest.await(() -> home.getHomeViewModel().getStatusLiveData().getValue() != null));
        assertEquals(View.GONE, home.getContentHomeBinding().containerSupport.getVisibility());
    }

    @Test
    public void agencyNewsListPagesAndOpensAnItem() throws Exception {
        // twelve more headlines: two pages of ten
        JsonArray news;
        synchronized (server.state()) {
            news = server.state().seed.getAsJsonArray("agencyNews");
            for (int i = 1; i <= 12; i++) {
                JsonObject n = news.get(0).getAsJsonObject().deepCopy();
                n.addProperty("id", "shell-" + i);
                n.addProperty("t", "Market wrap " + i);
                news.add(n);
            }
        }
        try {
            MainActivity main = startApp();
            AgencyNewsFragment2 page = WalletTest.awaitFragment(main, AgencyNewsFragment2.class);
            assertTrue("the headlines did not show", WalletTest.await(() -> page.dashboardAdapter != null && page.dashboardAdapter.getItemCount() == 10));
            assertEquals("Bitcoin holds above 40k", page.dashboardAdapter.getItem(0).getTitle());
            RecyclerView list = page.binding.rvNews;
            list.scrollBy(0, 100000);
            assertTrue("the next page did not come: " + page.dashboardAdapter.getItemCount(),
                    WalletTest.await(() -> page.dashboardAdapter.getItemCount() == 15));
            assertEquals("Market wrap 12", page.dashboardAdapter.getItem(14).getTitle());

            list.scrollToPosition(1);
            RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
            assertTrue(WalletTest.await(() -> (row[0] = list.findViewHolderForAdapterPosition(1)) != null));
            row[0].itemView.performClick();
            AgencyNewsFragment item = WalletTest.awaitFragment(main, AgencyNewsFragment.class);
            assertEquals("Ethereum upgrade date set", item.binding.txtTitle.getText().toString());
            assertEquals("Chain News", item.binding.txtAgency.getText().toString());
            item.binding.btnOpen.performClick();
            assertEquals("https://news.example/2", openedLink(main));
        } finally {
            synchronized (server.state()) {
                news.asList().removeIf(n -> n.getAsJsonObject().get("id").getAsString().startsWith("shell-"));
            }
        }
    }

    @Test
    public void newUserGuideLeadsToRegisterKycAndDeposit() throws Exception {
        // a guest: register
        MainActivity guest = startApp();
        ContentHomeBinding card = home(guest).getContentHomeBinding();
        assertEquals(View.VISIBLE, card.newUserOnly.getVisibility());
        assertEquals("ثبت نام", card.btnNewUser.getText().toString());
        card.btnNewUser.performClick();
        Intent register = shadowOf(guest).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), register.getComponent().getClassName());
        assertFalse(register.getBooleanExtra("SHOW_LOGIN", true));

        // signed up, not verified: the identity check
        synchronized (server.state()) {
            server.state().newUser("guide@example.com", null, "Guide1234");
        }
        MainActivity fresh = startAppAs("guide@example.com", "Guide1234");
        HomeFragment home = home(fresh);
        ContentHomeBinding kyc = home.getContentHomeBinding();
        assertTrue("card: " + kyc.btnNewUser.getText(), WalletTest.await(() -> "احراز هویت".contentEquals(kyc.btnNewUser.getText())));
        kyc.btnNewUser.performClick();
        NavController nav = NavHostFragment.findNavController(home);
        assertTrue(WalletTest.await(() -> nav.getCurrentDestination().getId() == R.id.authStartFragment));

        // verified (basic KYC), no deposit yet: the deposit
        synchronized (server.state()) {
            server.state().newUser("guide2@example.com", null, "Guide1234").kycState = "BASIC";
        }
        EntryTest.logIn("guide2@example.com", "Guide1234");
        MainActivity verified = startApp();
        HomeFragment home2 = home(verified);
        ContentHomeBinding deposit = home2.getContentHomeBinding();
        assertTrue("card: " + deposit.btnNewUser.getText(), WalletTest.await(() -> "واریز".contentEquals(deposit.btnNewUser.getText())));
        deposit.btnNewUser.performClick();
        NavController nav2 = NavHostFragment.findNavController(home2);
        assertTrue(WalletTest.await(() -> nav2.getCurrentDestination().getId() == R.id.currencyListFragment));
        assertEquals("DEPOSIT", nav2.getCurrentBackStackEntry().getArguments().getString("type"));
    }

    @Test
    public void firstRunTourShowsItsStepsOnce() throws Exception {
        MainActivity main = startApp();
        HomeFragment home = home(main);
        List<FancyShowCaseView> steps = new ArrayList<>();
        for (int i = 0; i < 10 && home.tutorialSequence.current != null; i++) {
            FancyShowCaseView step = home.tutorialSequence.current;
            assertTrue(step.isShowing());
            steps.add(step);
            step.hide(); // the user taps the step away
        }
        List<FancyShowCaseView> expected = List.of(home.profileFancyView, home.tradeFancyView, home.exchangeFancyView,
                home.walletFancyView, home.agencyNewsFancyView);
        assertEquals(expected, steps);
        assertTrue("the tour is not marked seen", WalletTest.await(() ->
                "Y".equals(PreferenceManager.getDefaultSharedPreferences(main).getString("tutorialShown", null))));

        MainActivity again = startApp();
        HomeFragment home2 = home(again);
        try {
            home2.getTutorialSequence();
            throw new AssertionError("the tour showed again");
        } catch (kotlin.UninitializedPropertyAccessException expectedNoTour) {
        }
    }

    @Test
    public void noticesShowOnceAndANewVersionAsksToUpdate() throws Exception {
        server.publishNotice("shell-1", "Maintenance tonight", "Trading pauses at 2:00", "Got it");
        server.releaseVersion(68, false);
        try {
            MainActivity main = startApp();
            awaitNotices(main);
            assertTrue("the notice was not shown", WalletTest.await(() -> alarmTitled(main, "Maintenance tonight") != null));
            AlarmFragment notice = alarmTitled(main, "Maintenance tonight");
            assertEquals("Trading pauses at 2:00", ((TextView) notice.binding.contentText).getText().toString());
            assertEquals("Got it", ((TextView) notice.binding.submitButton).getText().toString());
            assertTrue("the update was not offered", WalletTest.await(() -> alarmTitled(main, main.getString(R.string.new_update)) != null));
            List<String> seen = new ArrayList<>();
            for (LocalNotice n : ErrorUtils.<List<LocalNotice>>runBlocking((scope, cont) -> main.noticeDao.getAllNotices(cont))) seen.add(n.getId());
            assertTrue("seen notices: " + seen, seen.contains("shell-1"));

            // the next start shows neither again (the update comes back a day later)
            MainActivity again = startApp();
            awaitNotices(again);
            assertNull(alarmTitled(again, "Maintenance tonight"));
            assertNull(alarmTitled(again, again.getString(R.string.new_update)));

            // About's check for updates offers it
            HomeFragment home = home(again);
            tapDrawerItem(home, R.id.online_chat);
            Fragment support = WalletTest.awaitFragment(again, com.app.syrolia.support.SupportFragment.class);
            support.requireView().findViewById(R.id.btnAboutUs).performClick();
            AboutFragment about = WalletTest.awaitFragment(again, AboutFragment.class);
            about.requireView().findViewById(R.id.btnCheckUpdate).performClick();
            AlarmFragment offered = WalletTest.awaitFragment(again, AlarmFragment.class);
            assertTrue(WalletTest.await(() -> offered.binding != null
                    && again.getString(R.string.new_update).contentEquals(((TextView) offered.binding.titleText).getText())));
            offered.dismiss();

            server.releaseVersion(67, false);
            about.requireView().findViewById(R.id.btnCheckUpdate).performClick();
            assertTrue(WalletTest.await(() -> "آخرین نسخه نصب است".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            server.withdrawNotice("shell-1");
            server.releaseVersion(67, false);
        }
    }

    @Test
    public void notificationPermissionIsAskedAndExplained() throws Exception {
        // the first start asks for the permission
        MainActivity main = startApp();
        awaitNotices(main);
        assertTrue("the permission was not asked for", WalletTest.await(() -> shadowOf(main).getLastRequestedPermission() != null));
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        // refused once: the next start explains it, and its "yes" asks again
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        MainActivity second = startApp();
        awaitNotices(second);
        assertTrue(WalletTest.await(() -> shown(second, NotificationEnableSheet.class).size() == 1));
        List<NotificationEnableSheet> sheets = shown(second, NotificationEnableSheet.class);
        sheets.get(0).binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(second).getLastRequestedPermission());

        // it is not shown again until its time (three days on) has come
        MainActivity third = startApp();
        awaitNotices(third);
        assertTrue(shown(third, NotificationEnableSheet.class).isEmpty());
        PrefDataStore store = new PrefDataStore(main);
        int due = (int) (System.currentTimeMillis() / 1000);
        int later = ErrorUtils.runBlocking((scope, cont) -> store.read(PrefDataStore.Companion.getTabHeightKey(), 0, cont));
        assertTrue("postponed to " + later, later > due + 3 * 24 * 3600 - 60);
        ErrorUtils.runBlocking((scope, cont) -> store.write(PrefDataStore.Companion.getTabHeightKey(), due - 1, cont));
        MainActivity fourth = startApp();
        awaitNotices(fourth);
        assertTrue(WalletTest.await(() -> shown(fourth, NotificationEnableSheet.class).size() == 1));
    }

    @Test
    public void userRatesTheApp() throws Exception {
        State.User user;
        synchronized (server.state()) {
            user = server.state().newUser("rate@example.com", null, "Rate1234");
        }
        MainActivity main = startAppAs("rate@example.com", "Rate1234");
        RankDialogFragment rank = WalletTest.awaitFragment(main, RankDialogFragment.class);
        rank.binding.ratingLayout4.performClick();
        rank.binding.submitButton.performClick();
        Predicate<JsonObject> ranked = c -> "rank".equals(c.get("kind").getAsString()) && user.id.equals(c.get("user").getAsString());
        assertTrue("the rating did not reach the server", WalletTest.await(() -> {
            synchronized (server.state()) {
                return server.state().collected.stream().anyMatch(ranked);
            }
        }));
        synchronized (server.state()) {
            JsonObject saved = server.state().collected.stream().filter(ranked).findFirst().get();
            assertEquals("4", saved.get("r").getAsString());
        }
        assertTrue(WalletTest.await(() -> "ممنون از مشارکت شما".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(WalletTest.await(() -> !rank.isAdded()));

        // having rated, the user is not asked again
        MainActivity again = startApp();
        assertTrue(WalletTest.await(() -> Boolean.FALSE.equals(again.getViewModel().getPinSaved().getValue())));
        assertTrue(shown(again, RankDialogFragment.class).isEmpty());
    }

    @Test
    public void socialNetworkSheetOpensTheLinks() throws Exception {
        MainActivity main = startApp();
        home(main).getContentHomeBinding().socialNetwork.performClick();
        SocialNetworkSheet sheet = WalletTest.awaitFragment(main, SocialNetworkSheet.class);
        sheet.binding.telegram.performClick();
        assertEquals("https://t.me/exampleapp", openedLink(main));
        sheet.binding.instagram.performClick();
        assertEquals("https://www.instagram.com/exampleapp", openedLink(main));
    }

    // Google's sign-in button (a SignInButton) takes taps on the button it holds.
    static void tapGoogleButton(View signInButton) {
        ((android.view.ViewGroup) signInButton).getChildAt(0).performClick();
    }

    // Google's account picker answers as Play services does: the chosen account, with its id token.
    static void pickGoogleAccount(Activity activity, String idToken, String email) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("Google's account picker was not opened", asked);
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"" + idToken.hashCode() + "\",\"tokenId\":\"" + idToken
                + "\",\"email\":\"" + email + "\",\"expirationTime\":" + (System.currentTimeMillis() / 1000 + 3600)
                + ",\"obfuscatedIdentifier\":\"" + email + "\",\"grantedScopes\":[]}");
        Intent data = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void googleSignInFromTheLoginAndRegisterScreens() throws Exception {
        synchronized (server.state()) {
            server.state().newUser("gmail.user@example.com", null, "Gmail1234");
        }
        server.addGoogleAccount("google-token-login", "gmail.user@example.com");
        server.addGoogleAccount("google-token-new", "new.gmail@example.com");

        // login screen: a known account signs in
        LoginActivity login = EntryTest.openLogin(true);
        tapGoogleButton(((LoginFragment) EntryTest.current(login)).getBinding().btnGoogle);
        pickGoogleAccount(login, "google-token-login", "gmail.user@example.com");
        assertTrue("the login screen did not hand back the restart", WalletTest.await(login::isFinishing));
        assertTrue(shadowOf(login).getResultIntent().getBooleanExtra("RESTART", false));
        assertEquals(1, sessions("gmail.user@example.com"));
        assertFalse(EntryTest.savedToken().isEmpty());

        // register screen: a new Google account gets its account
        LoginActivity register = EntryTest.openLogin(false);
        Fragment form = EntryTest.current(register);
        assertTrue(form instanceof RegisterFragment);
        tapGoogleButton(form.requireView().findViewById(R.id.btnGoogle));
        pickGoogleAccount(register, "google-token-new", "new.gmail@example.com");
        assertTrue("the register screen did not hand back the restart", WalletTest.await(register::isFinishing));
        assertTrue(shadowOf(register).getResultIntent().getBooleanExtra("RESTART", false));
        assertEquals(1, sessions("new.gmail@example.com"));
    }

    @Test
    public void unknownGoogleAccountIsRefused() throws Exception {
        LoginActivity login = EntryTest.openLogin(true);
        tapGoogleButton(((LoginFragment) EntryTest.current(login)).getBinding().btnGoogle);
        pickGoogleAccount(login, "google-token-unknown", "stranger@example.com");
        // the stand-in answers invalid_google_token; the screen shows its text from the errors table
        assertTrue("no message shown", WalletTest.await(() -> "ورود با حساب گوگل ناموفق بود".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue("the progress stays", WalletTest.await(() -> login.getBinding().progressbar.getVisibility() != View.VISIBLE));
        assertFalse(login.isFinishing());
        assertTrue(EntryTest.savedToken().isEmpty());
        synchronized (server.state()) {
            assertNull(server.state().userByLogin("stranger@example.com"));
        }
    }
}
