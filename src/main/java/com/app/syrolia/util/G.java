/*
 * Application class that keeps app-wide state in static fields, read and written from many
 * screens, and fills part of that state from the default shared preferences when the process
 * starts. onCreate must run before anything calls Companion.getContext or OrderType.toString,
 * because that is where the context is stored. onCreate also wraps the preferences in a
 * PrefManager, loads the theme, guide, deposit, KYC and tutorial values, sets the night mode from
 * the theme and calls Crisp.configure. The Companion setters write the same static fields as
 * direct assignment but reject null.
 */
package com.app.syrolia.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import app.di.BaseApplication;

import app.prefs.PrefManager;

import com.app.syrolia.R;
import com.app.syrolia.auth.Settings;

import im.crisp.client.Crisp;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class G extends BaseApplication {
    public static String baseCurrency = "";
    public static Context appContext = null;
    public static String calendarType = "Shamsi";
    public static final Companion Companion = new Companion();
    public static String defaultCurrency = "TMN";
    /**
     * Replaced in onCreate by the stored depositStatus, or by an empty string when none is stored.
     */
    public static String depositStatus = "x";
    public static boolean isDarkTheme = true;
    public static boolean isFirstLaunch = true;
    /**
     * Starts true; OpenOrderViewModel checks it to decide whether open orders are loaded.
     */
    public static boolean isGuest = true;
    public static boolean isLoading = false;
    public static boolean isLocked = false;
    public static boolean isRtl = false;
    /**
     * Replaced in onCreate by the stored kYCState value, which defaults to the same 0.
     */
    public static String kycState = "0";
    /**
     * Null until onCreate sets it.
     */
    public static String languageTag = null;
    public static int listPadding = 0;
    public static int listSpacing = 0;
    public static String rateMode = "auto";
    public static Integer retryCount = 0;
    public static String selectedAccount = "";
    public static String selectedMarket = "";
    public static String selectedWalletId = "0";
    public static Settings settings = null;
    public static boolean showAlerts = false;
    public static boolean showBalances = false;
    public static boolean showCharts = false;
    public static boolean showDepth = false;
    public static boolean showHistory = false;
    public static boolean showNewUserGuide = true;
    public static boolean showNotifications = false;
    public static boolean showOrders = false;
    public static boolean showPromos = false;
    public static boolean showTicker = false;
    public static int tabHeight = 0;
    public static int tabWidth = 0;
    /**
     * Null until onCreate reads the theme key, which defaults to dark.
     */
    public static String themeName = null;
    public static String displayState = "";
    public static boolean isActive = false;
    /** The home screen's first-run tour has been shown (kept as "tutorialShown" once the tour has finished). */
    public static boolean tutorialShown = false;
    /** Set when a screen changed what the home screen shows (StateObserver case 1: the nickname was saved). */
    public static boolean shouldRefresh = false;
    /**
     * Assigned in onCreate; getPrefManager throws UninitializedPropertyAccessException if it is
     * read before that.
     */
    public PrefManager prefManager;

    public final PrefManager getPrefManager() {
        PrefManager prefManager2 = this.prefManager;
        if (prefManager2 != null) {
            return prefManager2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The built Retrofit instance is not kept.
        new Retrofit.Builder().baseUrl("https://exchange-api.example/api/").client(new OkHttpClient(new OkHttpClient.Builder())).build();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        appContext = applicationContext;
        // All later reads in onCreate go through this one default preferences file.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(applicationContext)");
        this.prefManager = new PrefManager(preferences);
        themeName = getPrefManager().getString("theme", "dark");
        // The key is spelled displayNewUserGuid; a missing key reads as Y, so a first run shows
        // the guide.
        String string = getPrefManager().getString("displayNewUserGuid", "Y");
        depositStatus = getPrefManager().getString("depositStatus", "");
        kycState = getPrefManager().getString("kYCState", "0");
        // Only an exact Y counts, so a missing key, which reads as N, leaves the flag false.
        tutorialShown = Intrinsics.areEqual(getPrefManager().getString("tutorialShown", "N"), "Y");
        boolean showGuide = false;
        if (Intrinsics.areEqual((Object) string, (Object) "Y")) {
            showGuide = true;
        }
        showNewUserGuide = showGuide;
        // Set to fa unconditionally; no stored preference is consulted.
        languageTag = "fa";
        String theme = themeName;
        if (theme != null) {
            // Only the exact string dark picks the dark branch; light or any other value falls to
            // the else.
            if (Intrinsics.areEqual((Object) theme, (Object) "dark")) {
                isDarkTheme = true;
                // Mode 2 is MODE_NIGHT_YES and mode 1 is MODE_NIGHT_NO in AppCompatDelegate.
                AppCompatDelegate.setDefaultNightMode(2);
            } else {
                isDarkTheme = false;
                AppCompatDelegate.setDefaultNightMode(1);
            }
            // Reached only when themeName is non-null, so Crisp is configured only on that path.
            Crisp.configure(getApplicationContext(), getString(R.string.website_id));
            return;
        }
        // Runs only if the theme read gave null; the exception names apptheme.
        Intrinsics.throwUninitializedPropertyAccessException("apptheme");
        throw null;
    }

    // Setters of the fields above as the profile jobs (Kotlin) call them on G itself
    public static void setBaseCurrency(String value) {
        baseCurrency = value;
    }

    public static void setKyc(String value) {
        baseCurrency = value;
    }

    public static void setSelectedWalletId(String value) {
        selectedWalletId = value;
    }

    public static void setMobileState(String value) {
        selectedWalletId = value;
    }

    public static final class Companion {
        /**
         * Throws UninitializedPropertyAccessException, naming context, until onCreate has stored
         * appContext.
         */
        public final Context getContext() {
            Context context = G.appContext;
            if (context != null) {
                return context;
            }
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        public final String getDefaultCurrency() {
            return G.defaultCurrency;
        }

        public final void setBaseCurrency(String value) {
            // Throws on null before any write, so a null never reaches the field.
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            G.baseCurrency = value;
        }

        public final void setCalendarType(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            G.calendarType = value;
        }

        public final void setSelectedAccount(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            G.selectedAccount = value;
        }

        public final void setSelectedWalletId(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            G.selectedWalletId = value;
        }

        /**
         * Reads the same static flag that OpenOrderViewModel checks directly.
         */
        public final boolean isGuest() {
            return G.isGuest;
        }

        /** The application context, under the name the security screen reads its strings through. */
        public final Context getInstance() {
            return getContext();
        }
    }
}
