/*
 * Builds and hands out the app's shared objects for Hilt. AppComponent caches one instance each of
 * the Room database, its DAOs, Gson, the Retrofit client, ApiService, SharedPreferences and
 * PrefDataStore. Nested component classes pass these down the retained, activity, fragment and
 * ViewModel scopes. Control runs from activityRetainedComponentBuilder to ActivityRetainedCImpl,
 * then through ActivityCBuilder to ActivityCImpl and through FragmentCBuilder to FragmentCImpl.
 * ViewModels come from the factory inputs built by ActivityCImpl.getHiltInternalFactoryFactory,
 * where a ViewModelCBuilder makes one ViewModelCImpl per request. Integer indices pick what each
 * provider builds, so constructor indices, switch cases and map keys must stay in step.
 */
package app.di;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.app.syrolia.HomeViewModel;
import com.app.syrolia.IntroViewModel;
import com.app.syrolia.LevelViewModel;
import com.app.syrolia.MainActivity;
import com.app.syrolia.MainViewModel;
import com.app.syrolia.MarketListViewModel;
import com.app.syrolia.RankPageViewModel;
import com.app.syrolia.WithdrawTmnViewModel;
import com.app.syrolia.agencyNews.NewsAgencyViewModel;
import com.app.syrolia.alarm.AlarmViewModel;
import com.app.syrolia.alert.AlertViewModel;
import com.app.syrolia.auth.AuthViewModel;
import com.app.syrolia.auth.ChangeMobileViewModel;
import com.app.syrolia.bank.AddCardViewModel;
import com.app.syrolia.bank.CardViewModel;
import com.app.syrolia.club.ClubViewModel;
import com.app.syrolia.coin.CoinViewModel;
import com.app.syrolia.db.AppDatabase;
import com.app.syrolia.deposite.CurrencyListViewModel;
import com.app.syrolia.deposite.DepositConfirmViewModel;
import com.app.syrolia.deposite.DepositStartViewModel;
import com.app.syrolia.deposite.DepositTmnViewModel;
import com.app.syrolia.deposite.NoNetworkViewModel;
import com.app.syrolia.deposite.SelectNetworkViewModel;
import com.app.syrolia.deposite.SharedViewModel;
import com.app.syrolia.deposite.wizard.WizardViewModel;
import com.app.syrolia.exchange.ExchangeSubmitViewModel;
import com.app.syrolia.exchange.ExchangeViewModel;
import com.app.syrolia.fingerprint.FingerprintViewModel;
import com.app.syrolia.fingerprint.SecurityViewModel;
import com.app.syrolia.history.HistoryViewModel;
import com.app.syrolia.history.deosit.DepositListViewModel;
import com.app.syrolia.history.exchange.ExchangeDetailsViewModel;
import com.app.syrolia.history.exchange.ExchangeListViewModel;
import com.app.syrolia.history.gift.GiftsViewModel;
import com.app.syrolia.history.order.OrderViewModel;
import com.app.syrolia.history.order.OrdersViewModel;
import com.app.syrolia.history.withdraw.WithdrawDetailsViewModel;
import com.app.syrolia.history.withdraw.WithdrawListViewModel;
import com.app.syrolia.live.syrolia.SyroliaViewModel;
import com.app.syrolia.live.syrolia.MarketViewModel;
import com.app.syrolia.live.favorite.FavoriteViewModel;
import com.app.syrolia.live.global.LiveViewModel;
import com.app.syrolia.live.zone.ZoneViewModel;
import com.app.syrolia.live.zone.ZonesViewModel;
import com.app.syrolia.notification.NotificationViewModel;
import com.app.syrolia.otp.ActivateOtpViewModel;
import com.app.syrolia.otp.DeactivateOtpViewModel;
import com.app.syrolia.otp.OtpViewModel;
import com.app.syrolia.referral.CreateReferralViewModel;
import com.app.syrolia.referral.GetSpecialCampGiftViewModel;
import com.app.syrolia.referral.ReferralViewModel;
import com.app.syrolia.register.CodeViewModel;
import com.app.syrolia.register.NewPassViewModel;
import com.app.syrolia.register.RegisterViewModel;
import com.app.syrolia.settings.SettingsViewModel;
import com.app.syrolia.small.SmallViewModel;
import com.app.syrolia.staking.CurrentStakedHistoryViewModel;
import com.app.syrolia.staking.FinishedStakedHistoryViewModel;
import com.app.syrolia.staking.StakeEarnsViewModel;
import com.app.syrolia.staking.StakeHistoryDetailsViewModel;
import com.app.syrolia.staking.StakeHistoryViewModel;
import com.app.syrolia.staking.StakeSubscribeViewModel;
import com.app.syrolia.staking.StakingViewModel;
import com.app.syrolia.support.AboutViewModel;
import com.app.syrolia.ticket.CreateTicketViewModel;
import com.app.syrolia.ticket.TicketViewModel;
import com.app.syrolia.ticket.TicketsViewModel;
import com.app.syrolia.trade.OpenOrderViewModel;
import com.app.syrolia.trade.TradeMarketsViewModel;
import com.app.syrolia.trade.TradeViewModel;
import com.app.syrolia.wallet.BalanceViewModel;
import com.app.syrolia.wallet.PortfoViewModel;
import com.app.syrolia.wallet.WalletViewModel;
import com.app.syrolia.withdraw.ChangeNetworkViewModel;
import com.app.syrolia.withdraw.WithdrawConfirmViewModel;
import com.app.syrolia.withdraw.WithdrawViewModel;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import app.trade.ui.AnnouncementDao;

import app.prefs.PrefManager;

import app.ui.ConnectivityInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.kyc.dialog.NoticeRepository;

import api.ApiService;

import androidx.room.Room;
import androidx.preference.PreferenceManager;

import cache.CacheDao;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.syrolia.dao.CoinDao;
import app.syrolia.dao.ErrorDao;
import app.syrolia.dao.FavoriteDao;

/**
 * Root scope, with one instance for the whole application. Each field below is a memoizing
 * provider for one shared dependency. Every nested component keeps a reference to this same
 * object, so a DAO or ApiService fetched in any activity, fragment or ViewModel is the instance
 * cached here.
 */
public final class AppComponent extends SingletonComponentBase {
    /**
     * Alias for this, handed to builders so they can reach the root providers.
     */
    public final AppComponent self = this;
    /**
     * Source of the Application and its Context. Providers read it only when get() runs, never in
     * the constructor. Cases 1, 3, 6 and 9 of SingletonProvider and several ViewModel cases depend
     * on it.
     */
    public final ApplicationContextModule appModule;
    /**
     * The single AppDatabase. Every DAO case (0, 5, 7, 8, 10, 11) goes through this field, so
     * whichever DAO is asked for first opens the one database they all share.
     */
    public Provider<AppDatabase> appDatabaseProvider;
    /**
     * Yields the NoticeRepository returned by AppDatabase.getNoticeDao() (case 0). Its users are
     * AlarmViewModel and MainActivity.noticeDao.
     */
    public Provider<NoticeRepository> userDaoProvider;
    /**
     * Lenient Gson from case 4. It is read only by the Retrofit builder in case 3, so it is
     * normally created as a side effect of the first ApiService request.
     */
    public Provider<Gson> gsonProvider;
    /**
     * Retrofit from case 3, built around an OkHttpClient that carries ConnectivityInterceptor and
     * a call timeout.
     */
    public Provider<Retrofit> retrofitProvider;
    /**
     * ApiService proxy from case 2. Every ViewModel case except 21, 32, 34, 54, 59, 64 and 72
     * takes it.
     */
    public Provider<ApiService> apiServiceProvider;
    /**
     * Holds the ErrorDao from getErrorDao() (case 5). It is passed to the OTP, auth, exchange,
     * order, withdraw and similar ViewModels.
     */
    public Provider<ErrorDao> tradeDaoProvider;
    /**
     * Holds the PrefDataStore built in case 6. Every ViewModel case except 0, 32, 40, 59 and 64
     * receives this same instance, so state written by one ViewModel is visible to the others.
     */
    public Provider<PrefDataStore> accountDaoProvider;
    /**
     * Holds the CacheDao from getCacheDao() (case 7).
     */
    public Provider<CacheDao> walletDaoProvider;
    /**
     * Holds the CoinDao from getCoinDao() (case 8). It is used by the Alert, Balance, Exchange,
     * Live, Portfo, Small, Staking and Wallet ViewModels.
     */
    public Provider<CoinDao> orderDaoProvider;
    /**
     * Default SharedPreferences from case 9. preferenceRepository wraps it in a new PrefManager
     * for each consumer.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Holds the FavoriteDao from getFavoriteDao() (case 10). It is used by the Favorite, Live,
     * Main, Market and TradeMarkets ViewModels.
     */
    public Provider<FavoriteDao> tokenDaoProvider;
    /**
     * Holds the AnnouncementDao from getAnnouncementDao() (case 11). TradeViewModel (case 65) is
     * its only consumer.
     */
    public Provider<AnnouncementDao> recordDaoProvider;

    /**
     * Builds nothing itself. Each field gets a SingletonProvider wrapped by DoubleCheck.provider.
     * On the first get(), the wrapper runs that index's case once under a lock, so concurrent
     * first callers still receive one object; later calls return the cached value. The delegates
     * read sibling fields only when get() runs, so the order of these assignments does not matter,
     * provided all are set before the first get(). Index numbers do not follow field order:
     * userDaoProvider is 0 and appDatabaseProvider is 1.
     */
    public AppComponent(ApplicationContextModule appModule) {
        this.appModule = appModule;
        // Index 1 is the database recipe. If a DAO is asked for first, case 0 or 5 to 11 calls
        // back into this field, and the database is built at that moment.
        appDatabaseProvider = DoubleCheck.provider(new SingletonProvider<>(this, 1));
        userDaoProvider = DoubleCheck.provider(new SingletonProvider<>(this, 0));
        gsonProvider = DoubleCheck.provider(new SingletonProvider<>(this, 4));
        // Index 3 pulls gsonProvider (4) and the application context. It is reached only through
        // apiServiceProvider (2) in this component.
        retrofitProvider = DoubleCheck.provider(new SingletonProvider<>(this, 3));
        // Index 2 depends on retrofitProvider, which depends on gsonProvider. The first ApiService
        // request therefore creates Gson, then Retrofit, then the proxy, each exactly once.
        apiServiceProvider = DoubleCheck.provider(new SingletonProvider<>(this, 2));
        tradeDaoProvider = DoubleCheck.provider(new SingletonProvider<>(this, 5));
        accountDaoProvider = DoubleCheck.provider(new SingletonProvider<>(this, 6));
        walletDaoProvider = DoubleCheck.provider(new SingletonProvider<>(this, 7));
        orderDaoProvider = DoubleCheck.provider(new SingletonProvider<>(this, 8));
        sharedPreferencesProvider = DoubleCheck.provider(new SingletonProvider<>(this, 9));
        tokenDaoProvider = DoubleCheck.provider(new SingletonProvider<>(this, 10));
        recordDaoProvider = DoubleCheck.provider(new SingletonProvider<>(this, 11));
    }

    /**
     * Left empty because the Application has no members injected through this component.
     */
    @Override
    public final void injectApplication() {}

    @Override
    public final ActivityRetainedComponentBuilder activityRetainedComponentBuilder() {
        return new ActivityRetainedCBuilder(self);
    }

    /**
     * A single provider class covers all twelve singleton recipes and picks one by index. The
     * unchecked (T) casts hold only because each AppComponent field is paired with the index whose
     * case returns that field's type. Pairing a field with the wrong index would compile and fail
     * later with ClassCastException at the consumer.
     */
    public static final class SingletonProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        /**
         * Fixed at construction. Values 0 to 11 have a case; any other value makes get() throw
         * AssertionError.
         */
        public final int index;

        @Override
        public final T get() {
            // Each case either builds an object or fetches a dependency through another cached
            // field. Delegating through fields, rather than calling the recipes directly, keeps
            // every dependency a singleton. For example, case 5 calls appDatabaseProvider.get()
            // and does not build a second database.
            switch (index) {
                case 0:
                    {
                        // Getting the database through its cached field means this DAO and the
                        // other five share one AppDatabase instance.
                        AppDatabase database = appComponent.appDatabaseProvider.get();
                        NoticeRepository noticeRepository = database.getNoticeDao();
                        // Enforces the non-null contract of this binding. If getNoticeDao()
                        // returned null, the failure would be a NullPointerException carrying this
                        // message here, instead of a later failure inside MainActivity or
                        // AlarmViewModel.
                        Objects.requireNonNull(noticeRepository, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) noticeRepository;
                    }
                case 1:
                    {
                        // Builds the database from the prefilled copy the app ships (assets/change_kon_db.db: the errors table)
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                        // Room keeps the file under this name in the app's database directory.
                        // createFromAsset copies the packaged asset into that file only when no
                        // database file exists yet, so data already on the device is kept. build()
                        // itself does not touch the file; the copy and open happen on first
                        // database access.
                        AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, "change_kon_db.db")
                                .createFromAsset("change_kon_db.db").build();
                        return (T) database;
                    }
                case 2:
                    {
                        // Uses the cached Retrofit, so every ApiService call shares one OkHttp
                        // client, its connection pool and its interceptor.
                        Retrofit retrofit = appComponent.retrofitProvider.get();
                        // Retrofit.create returns a dynamic proxy implementing ApiService. Each
                        // interface method call becomes an HTTP request through the client
                        // configured in case 3, and the response body is converted with the Gson
                        // from case 4.
                        Object service = retrofit.create(ApiService.class);
                        return (T) service;
                    }
                case 3:
                    {
                        // The application context is used rather than an activity, so the
                        // long-lived client built below holds no reference to a screen that may be
                        // destroyed.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                        // This nested get() is why gsonProvider must be assigned before the first
                        // ApiService request. The constructor assigns every field before any get()
                        // can run.
                        Gson gson = appComponent.gsonProvider.get();
                        // A new OkHttpClient builder, but it is built only once overall, because
                        // retrofitProvider caches the Retrofit that wraps the client. The
                        // callTimeout set below bounds the whole call: DNS, connecting, writing
                        // the request and reading the response body.
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        // ConnectivityInterceptor gets the application context, so it can be
                        // shared by every request for the life of the app.
                        ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(context);
                        // Added as an application interceptor, the only one, so it sees each
                        // outgoing request before OkHttp's own networking steps run.
                        clientBuilder.addInterceptor(connectivityInterceptor);
                        // 30-second timeout
                        clientBuilder.callTimeout(30L, TimeUnit.SECONDS);
                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                        // Retrofit parses this string and throws IllegalArgumentException if it is
                        // not a valid HTTP or HTTPS URL, or if it has path segments without a
                        // trailing slash. Relative paths in ApiService annotations resolve against
                        // it.
                        retrofitBuilder.baseUrl(ApiConfig.BASE_URL);
                        // The converter uses the cached lenient Gson for both serializing request
                        // bodies and parsing responses.
                        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                        retrofitBuilder.addConverterFactory(converterFactory);
                        // Without this call, Retrofit would create its own default OkHttpClient,
                        // and requests would skip both the interceptor and the timeout configured
                        // above.
                        retrofitBuilder.client(clientBuilder.build());
                        // build() throws IllegalStateException when no base URL was set, which is
                        // why baseUrl is set before this point.
                        return (T) retrofitBuilder.build();
                    }
                case 4:
                    {
                        // Gson is configured once here and shared through gsonProvider by the
                        // converter in case 3.
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        // Lenient mode makes Gson accept input that strict parsing rejects, such
                        // as unquoted names or single-quoted strings. Slightly malformed server
                        // JSON therefore still parses instead of failing the call.
                        gsonBuilder.setLenient();
                        return (T) gsonBuilder.create();
                    }
                case 5:
                    {
                        // Same pattern as case 0: shared database, then the DAO, then the non-null
                        // check. The resulting ErrorDao is cached by tradeDaoProvider.
                        AppDatabase database = appComponent.appDatabaseProvider.get();
                        ErrorDao errorDao = database.getErrorDao();
                        // A null ErrorDao would fail here with NullPointerException and this
                        // message, not later inside one of the ViewModels that take it.
                        Objects.requireNonNull(errorDao, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) errorDao;
                    }
                case 6:
                    {
                        // PrefDataStore is created on the application context, so the single
                        // cached instance can safely outlive any activity. No null check is
                        // needed, because a constructor cannot return null.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                        return (T) new PrefDataStore(context);
                    }
                case 7:
                    {
                        // Returns the CacheDao cached by walletDaoProvider. Many ViewModels take
                        // it, including Home, Main, Wallet, Trade and Portfo, and all of them
                        // share this instance.
                        AppDatabase database = appComponent.appDatabaseProvider.get();
                        CacheDao cacheDao = database.getCacheDao();
                        Objects.requireNonNull(cacheDao, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) cacheDao;
                    }
                case 8:
                    {
                        // Returns the CoinDao cached by orderDaoProvider. Like the other DAO
                        // cases, asking for it first also builds the database.
                        AppDatabase database = appComponent.appDatabaseProvider.get();
                        CoinDao coinDao = database.getCoinDao();
                        Objects.requireNonNull(coinDao, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) coinDao;
                    }
                case 9:
                    {
                        // getDefaultSharedPreferences opens the app's default preference file.
                        // Android already caches SharedPreferences per file, and this provider
                        // caches the reference too, so every PrefManager wraps the same object.
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule));
                        return (T) preferences;
                    }
                case 10:
                    {
                        // Returns the FavoriteDao cached by tokenDaoProvider. Creating
                        // TradeMarketsViewModel alone reaches this case and, through it, case 1.
                        AppDatabase database = appComponent.appDatabaseProvider.get();
                        FavoriteDao favoriteDao = database.getFavoriteDao();
                        Objects.requireNonNull(favoriteDao, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) favoriteDao;
                    }
                case 11:
                    {
                        // Returns the AnnouncementDao cached by recordDaoProvider, which only
                        // TradeViewModel uses.
                        AppDatabase database = appComponent.appDatabaseProvider.get();
                        AnnouncementDao announcementDao = database.getAnnouncementDao();
                        Objects.requireNonNull(announcementDao, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) announcementDao;
                    }
                default:
                    // The AppComponent constructor passes only indices 0 to 11, so reaching this
                    // branch means a provider was created with an index that has no recipe.
                    throw new AssertionError(index);
            }
        }

        public SingletonProvider(AppComponent appComponent, int index) {
            this.appComponent = appComponent;
            this.index = index;
        }
    }

    /**
     * Produced by activityRetainedComponentBuilder. It keeps only the root component, which is all
     * that build() needs.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;

        public ActivityRetainedCBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            return this;
        }

        @Override
        public final ActivityRetainedCImpl build() {
            return new ActivityRetainedCImpl(appComponent);
        }
    }

    /**
     * Retained scope that outlives configuration changes. It owns one retained lifecycle and
     * creates the activity builders. Because ActivityCImpl passes this object on to
     * ViewModelCBuilder, ViewModels created from any of its activities hang off this scope.
     */
    public static final class ActivityRetainedCImpl extends ActivityRetainedCBase {
        public final ActivityRetainedCImpl self = this;
        public final AppComponent appComponent;
        /**
         * Raw Provider type, which is why getActivityRetainedLifecycle casts its result. The
         * DoubleCheck wrapper makes the lifecycle a single object per retained component.
         */
        public Provider lifecycleProvider;

        public ActivityRetainedCImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
            // Built at construction, but the RetainedLifecycleImpl is created only on the first
            // getActivityRetainedLifecycle() call.
            lifecycleProvider = DoubleCheck.provider(new LifecycleProvider<>());
        }

        @Override
        public final ActivityComponentBuilder activityComponentBuilder() {
            // Passes both the root and this retained component down, so the activity component and
            // the ViewModel builders it creates share one retained scope.
            return new ActivityCBuilder(appComponent, self);
        }

        @Override
        public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Returns the same RetainedLifecycleImpl on every call for this component, because the
            // provider is memoized.
            return (ActivityRetainedLifecycle) lifecycleProvider.get();
        }

        /**
         * Creates a new RetainedLifecycleImpl on every get(). Uniqueness per retained component
         * comes only from the DoubleCheck wrapper applied in the constructor.
         */
        public static final class LifecycleProvider<T> implements Provider<T> {
            @Override
            public final T get() {
                return (T) new RetainedLifecycleImpl();
            }
        }
    }

    /**
     * Short-lived component built for one ViewModel request. It captures that request's
     * SavedStateHandle and builds ViewModels from the root singletons plus that handle. Its
     * providers are not memoized, so each get() constructs a new ViewModel. Keeping that instance
     * across configuration changes is the job of the ViewModelStore that requested it.
     */
    public static final class ViewModelCImpl extends ViewModelCBase {
        public final AppComponent appComponent;
        /**
         * The handle given to this request's builder. It is null if savedStateHandle() was never
         * called before build(), and is passed unchanged to the ViewModels that take one.
         */
        public final SavedStateHandle savedStateHandle;
        /**
         * Each provider field is read only by getViewModelMap. Its id, set in the constructor,
         * selects the matching case in ViewModelSwitchingProvider.get().
         */
        public ViewModelSwitchingProvider aboutViewModelProvider;
        public ViewModelSwitchingProvider activateOtpViewModelProvider;
        public ViewModelSwitchingProvider addCardViewModelProvider;
        public ViewModelSwitchingProvider alarmViewModelProvider;
        public ViewModelSwitchingProvider alertViewModelProvider;
        public ViewModelSwitchingProvider authViewModelProvider;
        public ViewModelSwitchingProvider balanceViewModelProvider;
        public ViewModelSwitchingProvider cardViewModelProvider;
        public ViewModelSwitchingProvider changeMobileViewModelProvider;
        public ViewModelSwitchingProvider changeNetworkViewModelProvider;
        public ViewModelSwitchingProvider syroliaViewModelProvider;
        public ViewModelSwitchingProvider clubViewModelProvider;
        public ViewModelSwitchingProvider codeViewModelProvider;
        public ViewModelSwitchingProvider coinViewModelProvider;
        public ViewModelSwitchingProvider createReferralViewModelProvider;
        public ViewModelSwitchingProvider createTicketViewModelProvider;
        public ViewModelSwitchingProvider currencyListViewModelProvider;
        public ViewModelSwitchingProvider currentStakedHistoryViewModelProvider;
        public ViewModelSwitchingProvider deactivateOtpViewModelProvider;
        public ViewModelSwitchingProvider depositConfirmViewModelProvider;
        public ViewModelSwitchingProvider depositListViewModelProvider;
        public ViewModelSwitchingProvider depositStartViewModelProvider;
        public ViewModelSwitchingProvider depositTmnViewModelProvider;
        public ViewModelSwitchingProvider exchangeDetailsViewModelProvider;
        public ViewModelSwitchingProvider exchangeListViewModelProvider;
        public ViewModelSwitchingProvider exchangeSubmitViewModelProvider;
        public ViewModelSwitchingProvider exchangeViewModelProvider;
        public ViewModelSwitchingProvider favoriteViewModelProvider;
        public ViewModelSwitchingProvider fingerprintViewModelProvider;
        public ViewModelSwitchingProvider finishedStakedHistoryViewModelProvider;
        public ViewModelSwitchingProvider getSpecialCampGiftViewModelProvider;
        public ViewModelSwitchingProvider giftsViewModelProvider;
        public ViewModelSwitchingProvider historyViewModelProvider;
        public ViewModelSwitchingProvider homeViewModelProvider;
        public ViewModelSwitchingProvider introViewModelProvider;
        public ViewModelSwitchingProvider levelViewModelProvider;
        public ViewModelSwitchingProvider liveViewModelProvider;
        public ViewModelSwitchingProvider mainViewModelProvider;
        public ViewModelSwitchingProvider marketListViewModelProvider;
        public ViewModelSwitchingProvider marketViewModelProvider;
        public ViewModelSwitchingProvider newPassViewModelProvider;
        public ViewModelSwitchingProvider newsAgencyViewModelProvider;
        public ViewModelSwitchingProvider noNetworkViewModelProvider;
        public ViewModelSwitchingProvider notificationViewModelProvider;
        public ViewModelSwitchingProvider openOrderViewModelProvider;
        public ViewModelSwitchingProvider orderViewModelProvider;
        public ViewModelSwitchingProvider ordersViewModelProvider;
        public ViewModelSwitchingProvider otpViewModelProvider;
        public ViewModelSwitchingProvider portfoViewModelProvider;
        public ViewModelSwitchingProvider rankPageViewModelProvider;
        public ViewModelSwitchingProvider referralViewModelProvider;
        public ViewModelSwitchingProvider registerViewModelProvider;
        public ViewModelSwitchingProvider securityViewModelProvider;
        public ViewModelSwitchingProvider selectNetworkViewModelProvider;
        public ViewModelSwitchingProvider settingsViewModelProvider;
        public ViewModelSwitchingProvider sharedViewModelProvider;
        public ViewModelSwitchingProvider smallViewModelProvider;
        public ViewModelSwitchingProvider stakeEarnsViewModelProvider;
        public ViewModelSwitchingProvider stakeHistoryDetailsViewModelProvider;
        public ViewModelSwitchingProvider stakeHistoryViewModelProvider;
        public ViewModelSwitchingProvider stakeSubscribeViewModelProvider;
        public ViewModelSwitchingProvider stakingViewModelProvider;
        public ViewModelSwitchingProvider ticketViewModelProvider;
        public ViewModelSwitchingProvider ticketsViewModelProvider;
        public ViewModelSwitchingProvider tradeMarketsViewModelProvider;
        public ViewModelSwitchingProvider tradeViewModelProvider;
        public ViewModelSwitchingProvider walletViewModelProvider;
        public ViewModelSwitchingProvider withdrawConfirmViewModelProvider;
        public ViewModelSwitchingProvider withdrawDetailsViewModelProvider;
        public ViewModelSwitchingProvider withdrawListViewModelProvider;
        public ViewModelSwitchingProvider withdrawTmnViewModelProvider;
        public ViewModelSwitchingProvider withdrawViewModelProvider;
        public ViewModelSwitchingProvider wizardViewModelProvider;
        public ViewModelSwitchingProvider zoneViewModelProvider;
        public ViewModelSwitchingProvider zonesViewModelProvider;

        /**
         * The retained component is accepted but not kept, since no case needs more than the root
         * component and the handle. Ids run 0 to 74 with no gaps, 75 in all, matching the 75 map
         * entries below.
         */
        public ViewModelCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
            this.appComponent = appComponent;
            this.savedStateHandle = savedStateHandle;
            aboutViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 0);
            activateOtpViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 1);
            addCardViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 2);
            alarmViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 3);
            alertViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 4);
            authViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 5);
            balanceViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 6);
            cardViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 7);
            changeMobileViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 8);
            changeNetworkViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 9);
            // Id 10 selects the SyroliaViewModel case. Every field must keep the id whose case
            // builds that field's ViewModel, or the map hands out the wrong class.
            syroliaViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 10);
            clubViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 11);
            codeViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 12);
            coinViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 13);
            createReferralViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 14);
            createTicketViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 15);
            currencyListViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 16);
            currentStakedHistoryViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 17);
            deactivateOtpViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 18);
            depositConfirmViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 19);
            depositListViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 20);
            depositStartViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 21);
            depositTmnViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 22);
            exchangeDetailsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 23);
            exchangeListViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 24);
            exchangeSubmitViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 25);
            exchangeViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 26);
            favoriteViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 27);
            fingerprintViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 28);
            finishedStakedHistoryViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 29);
            getSpecialCampGiftViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 30);
            giftsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 31);
            historyViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 32);
            homeViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 33);
            introViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 34);
            levelViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 35);
            liveViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 36);
            mainViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 37);
            marketListViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 38);
            marketViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 39);
            newPassViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 40);
            newsAgencyViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 41);
            noNetworkViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 42);
            notificationViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 43);
            openOrderViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 44);
            orderViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 45);
            ordersViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 46);
            otpViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 47);
            portfoViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 48);
            rankPageViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 49);
            referralViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 50);
            registerViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 51);
            securityViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 52);
            selectNetworkViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 53);
            settingsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 54);
            sharedViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 55);
            smallViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 56);
            stakeEarnsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 57);
            stakeHistoryDetailsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 58);
            stakeHistoryViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 59);
            stakeSubscribeViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 60);
            stakingViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 61);
            ticketViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 62);
            ticketsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 63);
            tradeMarketsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 64);
            tradeViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 65);
            walletViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 66);
            withdrawConfirmViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 67);
            withdrawDetailsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 68);
            withdrawListViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 69);
            withdrawTmnViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 70);
            withdrawViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 71);
            wizardViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 72);
            zoneViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 73);
            zonesViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 74);
        }

        /**
         * Each call creates a new PrefManager around the single cached SharedPreferences. Club,
         * Home, Register and Settings therefore each get their own wrapper, but all read and write
         * the same preference file. The method is static and takes the component as a parameter,
         * so switch cases can call it with viewModelCImpl.
         */
        public static PrefManager preferenceRepository(ViewModelCImpl viewModelCImpl) {
            return new PrefManager(viewModelCImpl.appComponent.sharedPreferencesProvider.get());
        }

        @Override
        public final Map<String, Provider<ViewModel>> getViewModelMap() {
            // Presized to 75, matching the number of put calls below, so the builder never needs
            // to grow.
            ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(75);
            builder.put("com.app.syrolia.support.AboutViewModel", aboutViewModelProvider);
            builder.put("com.app.syrolia.otp.ActivateOtpViewModel", activateOtpViewModelProvider);
            builder.put("com.app.syrolia.bank.AddCardViewModel", addCardViewModelProvider);
            builder.put("com.app.syrolia.alarm.AlarmViewModel", alarmViewModelProvider);
            builder.put("com.app.syrolia.alert.AlertViewModel", alertViewModelProvider);
            builder.put("com.app.syrolia.auth.AuthViewModel", authViewModelProvider);
            builder.put("com.app.syrolia.wallet.BalanceViewModel", balanceViewModelProvider);
            builder.put("com.app.syrolia.bank.CardViewModel", cardViewModelProvider);
            builder.put("com.app.syrolia.auth.ChangeMobileViewModel", changeMobileViewModelProvider);
            builder.put("com.app.syrolia.withdraw.ChangeNetworkViewModel", changeNetworkViewModelProvider);
            builder.put("com.app.syrolia.live.syrolia.SyroliaViewModel", syroliaViewModelProvider);
            builder.put("com.app.syrolia.club.ClubViewModel", clubViewModelProvider);
            builder.put("com.app.syrolia.register.CodeViewModel", codeViewModelProvider);
            builder.put("com.app.syrolia.coin.CoinViewModel", coinViewModelProvider);
            builder.put("com.app.syrolia.referral.CreateReferralViewModel", createReferralViewModelProvider);
            builder.put("com.app.syrolia.ticket.CreateTicketViewModel", createTicketViewModelProvider);
            builder.put("com.app.syrolia.deposite.CurrencyListViewModel", currencyListViewModelProvider);
            builder.put("com.app.syrolia.staking.CurrentStakedHistoryViewModel", currentStakedHistoryViewModelProvider);
            builder.put("com.app.syrolia.otp.DeactivateOtpViewModel", deactivateOtpViewModelProvider);
            builder.put("com.app.syrolia.deposite.DepositConfirmViewModel", depositConfirmViewModelProvider);
            builder.put("com.app.syrolia.history.deosit.DepositListViewModel", depositListViewModelProvider);
            builder.put("com.app.syrolia.deposite.DepositStartViewModel", depositStartViewModelProvider);
            builder.put("com.app.syrolia.deposite.DepositTmnViewModel", depositTmnViewModelProvider);
            builder.put("com.app.syrolia.history.exchange.ExchangeDetailsViewModel", exchangeDetailsViewModelProvider);
            builder.put("com.app.syrolia.history.exchange.ExchangeListViewModel", exchangeListViewModelProvider);
            builder.put("com.app.syrolia.exchange.ExchangeSubmitViewModel", exchangeSubmitViewModelProvider);
            builder.put("com.app.syrolia.exchange.ExchangeViewModel", exchangeViewModelProvider);
            builder.put("com.app.syrolia.live.favorite.FavoriteViewModel", favoriteViewModelProvider);
            builder.put("com.app.syrolia.fingerprint.FingerprintViewModel", fingerprintViewModelProvider);
            builder.put("com.app.syrolia.staking.FinishedStakedHistoryViewModel", finishedStakedHistoryViewModelProvider);
            builder.put("com.app.syrolia.referral.GetSpecialCampGiftViewModel", getSpecialCampGiftViewModelProvider);
            builder.put("com.app.syrolia.history.gift.GiftsViewModel", giftsViewModelProvider);
            builder.put("com.app.syrolia.history.HistoryViewModel", historyViewModelProvider);
            // Worked example: a request for HomeViewModel finds homeViewModelProvider with id 33.
            // Case 33 builds HomeViewModel with ApiService, PrefDataStore, AppDatabase, a fresh
            // PrefManager, the Application and CacheDao. All are cached singletons except the
            // PrefManager.
            builder.put("com.app.syrolia.HomeViewModel", homeViewModelProvider);
            builder.put("com.app.syrolia.IntroViewModel", introViewModelProvider);
            builder.put("com.app.syrolia.LevelViewModel", levelViewModelProvider);
            builder.put("com.app.syrolia.live.global.LiveViewModel", liveViewModelProvider);
            builder.put("com.app.syrolia.MainViewModel", mainViewModelProvider);
            builder.put("com.app.syrolia.MarketListViewModel", marketListViewModelProvider);
            builder.put("com.app.syrolia.live.syrolia.MarketViewModel", marketViewModelProvider);
            builder.put("com.app.syrolia.register.NewPassViewModel", newPassViewModelProvider);
            builder.put("com.app.syrolia.agencyNews.NewsAgencyViewModel", newsAgencyViewModelProvider);
            builder.put("com.app.syrolia.deposite.NoNetworkViewModel", noNetworkViewModelProvider);
            builder.put("com.app.syrolia.notification.NotificationViewModel", notificationViewModelProvider);
            builder.put("com.app.syrolia.trade.OpenOrderViewModel", openOrderViewModelProvider);
            builder.put("com.app.syrolia.history.order.OrderViewModel", orderViewModelProvider);
            builder.put("com.app.syrolia.history.order.OrdersViewModel", ordersViewModelProvider);
            builder.put("com.app.syrolia.otp.OtpViewModel", otpViewModelProvider);
            builder.put("com.app.syrolia.wallet.PortfoViewModel", portfoViewModelProvider);
            builder.put("com.app.syrolia.RankPageViewModel", rankPageViewModelProvider);
            builder.put("com.app.syrolia.referral.ReferralViewModel", referralViewModelProvider);
            builder.put("com.app.syrolia.register.RegisterViewModel", registerViewModelProvider);
            builder.put("com.app.syrolia.fingerprint.SecurityViewModel", securityViewModelProvider);
            builder.put("com.app.syrolia.deposite.SelectNetworkViewModel", selectNetworkViewModelProvider);
            builder.put("com.app.syrolia.settings.SettingsViewModel", settingsViewModelProvider);
            builder.put("com.app.syrolia.deposite.SharedViewModel", sharedViewModelProvider);
            builder.put("com.app.syrolia.small.SmallViewModel", smallViewModelProvider);
            builder.put("com.app.syrolia.staking.StakeEarnsViewModel", stakeEarnsViewModelProvider);
            builder.put("com.app.syrolia.staking.StakeHistoryDetailsViewModel", stakeHistoryDetailsViewModelProvider);
            builder.put("com.app.syrolia.staking.StakeHistoryViewModel", stakeHistoryViewModelProvider);
            builder.put("com.app.syrolia.staking.StakeSubscribeViewModel", stakeSubscribeViewModelProvider);
            builder.put("com.app.syrolia.staking.StakingViewModel", stakingViewModelProvider);
            builder.put("com.app.syrolia.ticket.TicketViewModel", ticketViewModelProvider);
            builder.put("com.app.syrolia.ticket.TicketsViewModel", ticketsViewModelProvider);
            builder.put("com.app.syrolia.trade.TradeMarketsViewModel", tradeMarketsViewModelProvider);
            builder.put("com.app.syrolia.trade.TradeViewModel", tradeViewModelProvider);
            builder.put("com.app.syrolia.wallet.WalletViewModel", walletViewModelProvider);
            builder.put("com.app.syrolia.withdraw.WithdrawConfirmViewModel", withdrawConfirmViewModelProvider);
            builder.put("com.app.syrolia.history.withdraw.WithdrawDetailsViewModel", withdrawDetailsViewModelProvider);
            builder.put("com.app.syrolia.history.withdraw.WithdrawListViewModel", withdrawListViewModelProvider);
            builder.put("com.app.syrolia.WithdrawTmnViewModel", withdrawTmnViewModelProvider);
            builder.put("com.app.syrolia.withdraw.WithdrawViewModel", withdrawViewModelProvider);
            builder.put("com.app.syrolia.deposite.wizard.WizardViewModel", wizardViewModelProvider);
            builder.put("com.app.syrolia.live.zone.ZoneViewModel", zoneViewModelProvider);
            builder.put("com.app.syrolia.live.zone.ZonesViewModel", zonesViewModelProvider);
            // buildOrThrow throws IllegalArgumentException if a key was put twice, so a duplicate
            // entry fails here instead of one provider silently replacing another.
            return builder.buildOrThrow();
        }

        /**
         * One class that can build any of the 75 ViewModels; the id picks the constructor call.
         * Dependencies come from the root component when get() runs, so the first ViewModel
         * needing ApiService, for example, builds Gson, Retrofit and the proxy at that moment.
         */
        public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
            public final AppComponent appComponent;
            public final ViewModelCImpl viewModelCImpl;
            /**
             * Set once by the ViewModelCImpl constructor, which uses 0 to 74.
             */
            public final int id;

            @Override
            public final T get() {
                // Arguments in each case must follow that ViewModel's constructor order. The (T)
                // casts are unchecked, so a case returning the wrong class would surface only as a
                // ClassCastException where the result is used.
                switch (id) {
                    case 0:
                        // AboutViewModel needs only the API client. Creating it builds the network
                        // chain but never opens the database.
                        return (T) new AboutViewModel(appComponent.apiServiceProvider.get());
                    case 1:
                        // Receives the handle captured for this request, so each
                        // ActivateOtpViewModel instance reads and writes its own saved state.
                        return (T) new ActivateOtpViewModel(appComponent.apiServiceProvider.get(), appComponent.tradeDaoProvider.get(), appComponent.accountDaoProvider.get(), viewModelCImpl.savedStateHandle);
                    case 2:
                        // Takes the whole AppDatabase rather than a single DAO, so building it
                        // opens the database through case 1 if nothing has opened it yet.
                        return (T) new AddCardViewModel(appComponent.apiServiceProvider.get(), viewModelCImpl.savedStateHandle, appComponent.accountDaoProvider.get(), appComponent.appDatabaseProvider.get());
                    case 3:
                        // Shares its NoticeRepository with MainActivity.noticeDao, because both
                        // come from userDaoProvider.
                        return (T) new AlarmViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.userDaoProvider.get());
                    case 4:
                        // Takes eight arguments, in exactly the same order as ExchangeViewModel in
                        // case 26. provideApplication passes the Application object itself, not a
                        // plain Context.
                        return (T) new AlertViewModel(appComponent.appDatabaseProvider.get(), appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), viewModelCImpl.savedStateHandle, appComponent.tradeDaoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule),
                                appComponent.walletDaoProvider.get(), appComponent.orderDaoProvider.get());
                    case 5:
                        return (T) new AuthViewModel(appComponent.apiServiceProvider.get(), appComponent.tradeDaoProvider.get(), appComponent.accountDaoProvider.get());
                    case 6:
                        // Balance and Portfo (case 48) take the same five arguments in the same
                        // order: API, PrefDataStore, handle, CacheDao and CoinDao.
                        return (T) new BalanceViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), viewModelCImpl.savedStateHandle, appComponent.walletDaoProvider.get(), appComponent.orderDaoProvider.get());
                    case 7:
                        return (T) new CardViewModel(appComponent.apiServiceProvider.get(), viewModelCImpl.savedStateHandle, appComponent.accountDaoProvider.get());
                    case 8:
                        return (T) new ChangeMobileViewModel(appComponent.apiServiceProvider.get(), appComponent.tradeDaoProvider.get(), appComponent.accountDaoProvider.get());
                    case 9:
                        return (T) new ChangeNetworkViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 10:
                        return (T) new SyroliaViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 11:
                        // Gets a new PrefManager from preferenceRepository, wrapping the shared
                        // preference file.
                        return (T) new ClubViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.appDatabaseProvider.get(), ViewModelCImpl.preferenceRepository(viewModelCImpl));
                    case 12:
                        // Receives the Application, so anything it keeps from it stays valid
                        // beyond a single activity.
                        return (T) new CodeViewModel(appComponent.apiServiceProvider.get(), appComponent.tradeDaoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), appComponent.accountDaoProvider.get());
                    case 13:
                        return (T) new CoinViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.walletDaoProvider.get(), appComponent.appDatabaseProvider.get());
                    case 14:
                        return (T) new CreateReferralViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 15:
                        return (T) new CreateTicketViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 16:
                        return (T) new CurrencyListViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.appDatabaseProvider.get());
                    case 17:
                        return (T) new CurrentStakedHistoryViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 18:
                        return (T) new DeactivateOtpViewModel(appComponent.apiServiceProvider.get(), appComponent.tradeDaoProvider.get(), appComponent.accountDaoProvider.get());
                    case 19:
                        return (T) new DepositConfirmViewModel(viewModelCImpl.savedStateHandle, appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 20:
                        return (T) new DepositListViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 21:
                        // Depends only on PrefDataStore, so creating it triggers no network or
                        // database setup.
                        return (T) new DepositStartViewModel(appComponent.accountDaoProvider.get());
                    case 22:
                        return (T) new DepositTmnViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.appDatabaseProvider.get(), appComponent.tradeDaoProvider.get());
                    case 23:
                        return (T) new ExchangeDetailsViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), viewModelCImpl.savedStateHandle);
                    case 24:
                        return (T) new ExchangeListViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 25:
                        return (T) new ExchangeSubmitViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.tradeDaoProvider.get(), viewModelCImpl.savedStateHandle);
                    case 26:
                        return (T) new ExchangeViewModel(appComponent.appDatabaseProvider.get(), appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), viewModelCImpl.savedStateHandle, appComponent.tradeDaoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule),
                                appComponent.walletDaoProvider.get(), appComponent.orderDaoProvider.get());
                    case 27:
                        // First creation builds the FavoriteDao through case 10, which in turn
                        // opens the database through case 1.
                        return (T) new FavoriteViewModel(appComponent.apiServiceProvider.get(), appComponent.tokenDaoProvider.get(), appComponent.accountDaoProvider.get());
                    case 28:
                        return (T) new FingerprintViewModel(appComponent.accountDaoProvider.get(), appComponent.apiServiceProvider.get(), appComponent.walletDaoProvider.get());
                    case 29:
                        return (T) new FinishedStakedHistoryViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 30:
                        return (T) new GetSpecialCampGiftViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 31:
                        return (T) new GiftsViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 32:
                        // Depends only on the saved-state handle, so no root singleton is touched.
                        return (T) new HistoryViewModel(viewModelCImpl.savedStateHandle);
                    case 33:
                        return (T) new HomeViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.appDatabaseProvider.get(), ViewModelCImpl.preferenceRepository(viewModelCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), appComponent.walletDaoProvider.get());
                    case 34:
                        // Needs only PrefDataStore. Creating it does not start Retrofit or Room.
                        return (T) new IntroViewModel(appComponent.accountDaoProvider.get());
                    case 35:
                        return (T) new LevelViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 36:
                        // Takes three DAOs from the root component plus the API and PrefDataStore.
                        // The first of these to be requested opens the shared database; the others
                        // reuse it.
                        return (T) new LiveViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.tokenDaoProvider.get(), appComponent.orderDaoProvider.get(), appComponent.walletDaoProvider.get());
                    case 37:
                        return (T) new MainViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.walletDaoProvider.get(), appComponent.appDatabaseProvider.get(), appComponent.tokenDaoProvider.get());
                    case 38:
                        return (T) new MarketListViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.walletDaoProvider.get());
                    case 39:
                        return (T) new MarketViewModel(appComponent.apiServiceProvider.get(), appComponent.tokenDaoProvider.get(), appComponent.accountDaoProvider.get());
                    case 40:
                        // NewPassViewModel is one of the five cases that do not take
                        // PrefDataStore.
                        return (T) new NewPassViewModel(appComponent.apiServiceProvider.get(), appComponent.appDatabaseProvider.get());
                    case 41:
                        return (T) new NewsAgencyViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.walletDaoProvider.get(), appComponent.appDatabaseProvider.get());
                    case 42:
                        return (T) new NoNetworkViewModel(viewModelCImpl.savedStateHandle, appComponent.apiServiceProvider.get(), appComponent.tradeDaoProvider.get(), appComponent.accountDaoProvider.get());
                    case 43:
                        return (T) new NotificationViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 44:
                        return (T) new OpenOrderViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.appDatabaseProvider.get());
                    case 45:
                        return (T) new OrderViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.tradeDaoProvider.get(), viewModelCImpl.savedStateHandle);
                    case 46:
                        return (T) new OrdersViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 47:
                        return (T) new OtpViewModel(appComponent.apiServiceProvider.get(), appComponent.tradeDaoProvider.get(), appComponent.walletDaoProvider.get(), appComponent.accountDaoProvider.get());
                    case 48:
                        return (T) new PortfoViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), viewModelCImpl.savedStateHandle, appComponent.walletDaoProvider.get(), appComponent.orderDaoProvider.get());
                    case 49:
                        return (T) new RankPageViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.walletDaoProvider.get());
                    case 50:
                        return (T) new ReferralViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 51:
                        // Takes both AppDatabase and a fresh PrefManager, along with the
                        // Application.
                        return (T) new RegisterViewModel(appComponent.apiServiceProvider.get(), appComponent.appDatabaseProvider.get(), appComponent.accountDaoProvider.get(), ViewModelCImpl.preferenceRepository(viewModelCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule));
                    case 52:
                        return (T) new SecurityViewModel(appComponent.apiServiceProvider.get(), appComponent.tradeDaoProvider.get(), appComponent.accountDaoProvider.get());
                    case 53:
                        return (T) new SelectNetworkViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), viewModelCImpl.savedStateHandle);
                    case 54:
                        // Needs no ApiService, only PrefDataStore and a new PrefManager.
                        return (T) new SettingsViewModel(appComponent.accountDaoProvider.get(), ViewModelCImpl.preferenceRepository(viewModelCImpl));
                    case 55:
                        return (T) new SharedViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), viewModelCImpl.savedStateHandle);
                    case 56:
                        return (T) new SmallViewModel(appComponent.apiServiceProvider.get(), appComponent.tradeDaoProvider.get(), appComponent.orderDaoProvider.get(), appComponent.accountDaoProvider.get());
                    case 57:
                        return (T) new StakeEarnsViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 58:
                        return (T) new StakeHistoryDetailsViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 59:
                        // Like HistoryViewModel, it depends only on the saved-state handle.
                        return (T) new StakeHistoryViewModel(viewModelCImpl.savedStateHandle);
                    case 60:
                        return (T) new StakeSubscribeViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 61:
                        return (T) new StakingViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.walletDaoProvider.get(), appComponent.orderDaoProvider.get());
                    case 62:
                        return (T) new TicketViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), viewModelCImpl.savedStateHandle);
                    case 63:
                        return (T) new TicketsViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 64:
                        // Depends on FavoriteDao alone, yet still opens the database on its first
                        // creation, through case 10 and then case 1.
                        return (T) new TradeMarketsViewModel(appComponent.tokenDaoProvider.get());
                    case 65:
                        // The only consumer of recordDaoProvider, so the AnnouncementDao is never
                        // created unless a TradeViewModel is.
                        return (T) new TradeViewModel(appComponent.apiServiceProvider.get(), appComponent.appDatabaseProvider.get(), appComponent.accountDaoProvider.get(), appComponent.recordDaoProvider.get(), appComponent.walletDaoProvider.get());
                    case 66:
                        return (T) new WalletViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.orderDaoProvider.get(), appComponent.walletDaoProvider.get());
                    case 67:
                        // Withdraw cases 67, 70 and 71 all take the Application and ErrorDao in
                        // addition to the API and PrefDataStore.
                        return (T) new WithdrawConfirmViewModel(appComponent.apiServiceProvider.get(), appComponent.tradeDaoProvider.get(), appComponent.accountDaoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), viewModelCImpl.savedStateHandle);
                    case 68:
                        return (T) new WithdrawDetailsViewModel(appComponent.apiServiceProvider.get(), viewModelCImpl.savedStateHandle, appComponent.accountDaoProvider.get());
                    case 69:
                        return (T) new WithdrawListViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    case 70:
                        return (T) new WithdrawTmnViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.appDatabaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), appComponent.tradeDaoProvider.get());
                    case 71:
                        return (T) new WithdrawViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.tradeDaoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), viewModelCImpl.savedStateHandle);
                    case 72:
                        // Needs only PrefDataStore.
                        return (T) new WizardViewModel(appComponent.accountDaoProvider.get());
                    case 73:
                        return (T) new ZoneViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get(), appComponent.appDatabaseProvider.get(), viewModelCImpl.savedStateHandle);
                    case 74:
                        return (T) new ZonesViewModel(appComponent.apiServiceProvider.get(), appComponent.accountDaoProvider.get());
                    default:
                        // Reached only if an id outside 0 to 74 were used. The constructor above
                        // assigns only that range.
                        throw new AssertionError(id);
                }
            }

            public ViewModelSwitchingProvider(AppComponent appComponent, ViewModelCImpl viewModelCImpl, int id) {
                this.appComponent = appComponent;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }
        }
    }

    /**
     * Per-activity scope. It injects MainActivity, creates fragment builders and supplies the
     * ViewModel factory inputs. It keeps the retained component so that ViewModels built from here
     * share the activity's retained scope.
     */
    public static final class ActivityCImpl extends ActivityCBase {
        public final ActivityCImpl self = this;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule);
            // Holds names 7 through 75 of the key set, in the same order as getViewModelMap
            // starting from BalanceViewModel. The first six names are assigned one by one below.
            String[] remainingKeys = {"com.app.syrolia.wallet.BalanceViewModel", "com.app.syrolia.bank.CardViewModel",
                    "com.app.syrolia.auth.ChangeMobileViewModel", "com.app.syrolia.withdraw.ChangeNetworkViewModel",
                    "com.app.syrolia.live.syrolia.SyroliaViewModel", "com.app.syrolia.club.ClubViewModel",
                    "com.app.syrolia.register.CodeViewModel", "com.app.syrolia.coin.CoinViewModel",
                    "com.app.syrolia.referral.CreateReferralViewModel",
                    "com.app.syrolia.ticket.CreateTicketViewModel",
                    "com.app.syrolia.deposite.CurrencyListViewModel",
                    "com.app.syrolia.staking.CurrentStakedHistoryViewModel",
                    "com.app.syrolia.otp.DeactivateOtpViewModel",
                    "com.app.syrolia.deposite.DepositConfirmViewModel",
                    "com.app.syrolia.history.deosit.DepositListViewModel",
                    "com.app.syrolia.deposite.DepositStartViewModel",
                    "com.app.syrolia.deposite.DepositTmnViewModel",
                    "com.app.syrolia.history.exchange.ExchangeDetailsViewModel",
                    "com.app.syrolia.history.exchange.ExchangeListViewModel",
                    "com.app.syrolia.exchange.ExchangeSubmitViewModel",
                    "com.app.syrolia.exchange.ExchangeViewModel", "com.app.syrolia.live.favorite.FavoriteViewModel",
                    "com.app.syrolia.fingerprint.FingerprintViewModel",
                    "com.app.syrolia.staking.FinishedStakedHistoryViewModel",
                    "com.app.syrolia.referral.GetSpecialCampGiftViewModel",
                    "com.app.syrolia.history.gift.GiftsViewModel", "com.app.syrolia.history.HistoryViewModel",
                    "com.app.syrolia.HomeViewModel", "com.app.syrolia.IntroViewModel",
                    "com.app.syrolia.LevelViewModel", "com.app.syrolia.live.global.LiveViewModel",
                    "com.app.syrolia.MainViewModel", "com.app.syrolia.MarketListViewModel",
                    "com.app.syrolia.live.syrolia.MarketViewModel", "com.app.syrolia.register.NewPassViewModel",
                    "com.app.syrolia.agencyNews.NewsAgencyViewModel", "com.app.syrolia.deposite.NoNetworkViewModel",
                    "com.app.syrolia.notification.NotificationViewModel",
                    "com.app.syrolia.trade.OpenOrderViewModel", "com.app.syrolia.history.order.OrderViewModel",
                    "com.app.syrolia.history.order.OrdersViewModel", "com.app.syrolia.otp.OtpViewModel",
                    "com.app.syrolia.wallet.PortfoViewModel", "com.app.syrolia.RankPageViewModel",
                    "com.app.syrolia.referral.ReferralViewModel", "com.app.syrolia.register.RegisterViewModel",
                    "com.app.syrolia.fingerprint.SecurityViewModel",
                    "com.app.syrolia.deposite.SelectNetworkViewModel", "com.app.syrolia.settings.SettingsViewModel",
                    "com.app.syrolia.deposite.SharedViewModel", "com.app.syrolia.small.SmallViewModel",
                    "com.app.syrolia.staking.StakeEarnsViewModel",
                    "com.app.syrolia.staking.StakeHistoryDetailsViewModel",
                    "com.app.syrolia.staking.StakeHistoryViewModel",
                    "com.app.syrolia.staking.StakeSubscribeViewModel", "com.app.syrolia.staking.StakingViewModel",
                    "com.app.syrolia.ticket.TicketViewModel", "com.app.syrolia.ticket.TicketsViewModel",
                    "com.app.syrolia.trade.TradeMarketsViewModel", "com.app.syrolia.trade.TradeViewModel",
                    "com.app.syrolia.wallet.WalletViewModel", "com.app.syrolia.withdraw.WithdrawConfirmViewModel",
                    "com.app.syrolia.history.withdraw.WithdrawDetailsViewModel",
                    "com.app.syrolia.history.withdraw.WithdrawListViewModel",
                    "com.app.syrolia.WithdrawTmnViewModel", "com.app.syrolia.withdraw.WithdrawViewModel",
                    "com.app.syrolia.deposite.wizard.WizardViewModel", "com.app.syrolia.live.zone.ZoneViewModel",
                    "com.app.syrolia.live.zone.ZonesViewModel"};
            // Has 75 slots: indices 0 to 5 take the literal names, and 6 to 74 take the array
            // contents.
            Object[] keys = new Object[75];
            keys[0] = "com.app.syrolia.support.AboutViewModel";
            keys[1] = "com.app.syrolia.otp.ActivateOtpViewModel";
            keys[2] = "com.app.syrolia.bank.AddCardViewModel";
            keys[3] = "com.app.syrolia.alarm.AlarmViewModel";
            keys[4] = "com.app.syrolia.alert.AlertViewModel";
            keys[5] = "com.app.syrolia.auth.AuthViewModel";
            // Copies all 69 entries of remainingKeys into keys[6..74]; 6 + 69 = 75 fills the array
            // exactly. If remainingKeys held fewer than 69 entries, arraycopy would throw
            // IndexOutOfBoundsException. Any slot left null would make the put below throw
            // NullPointerException.
            System.arraycopy(remainingKeys, 0, keys, 6, 69);
            // The Boolean values carry nothing; only which names are present matters to the
            // factory.
            ImmutableMap.Builder<String, Boolean> viewModelKeys = ImmutableMap.builderWithExpectedSize(75);
            // Duplicate names make buildOrThrow throw IllegalArgumentException. The names must
            // match getViewModelMap's keys: a name present here but missing there is routed to
            // ViewModelCImpl, whose map has no provider for it.
            for (Object key : keys) viewModelKeys.put((String) key, true);
            // A new builder for each call, bound to this activity's retained component, so every
            // ViewModel built through the returned factory shares that retained scope.
            ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appComponent, activityRetainedCImpl);
            // LazyClassKeyMap.of wraps the name-keyed map so the factory can look up entries by
            // class. newInstance pairs that map with the builder to form the factory inputs.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(viewModelKeys.buildOrThrow()), viewModelCBuilder);
        }

        @Override
        public final void injectMainActivity(MainActivity activity) {
            activity.noticeDao = appComponent.userDaoProvider.get();
        }

        public ActivityCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public final void injectActivity1() {}

        @Override
        public final void injectActivity2() {}

        @Override
        public final FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(appComponent, activityRetainedCImpl, self);
        }

        @Override
        public final void injectActivity3() {}
    }

    /**
     * Per-fragment scope with no injected members. Its only real work is forwarding
     * getHiltInternalFactoryFactory to the owning activity, so ViewModels requested by a fragment
     * use the same key set and retained component as the activity's.
     */
    public static final class FragmentCImpl extends FragmentCBase {
        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(ActivityCImpl activityCImpl) {
            this.activityCImpl = activityCImpl;
        }

        /**
         * Empty, like all 111 numbered injectFragment methods in this class, so calling any of
         * them leaves the fragment unchanged.
         */
        @Override
        public final void injectFragment1() {}

        @Override
        public final void injectFragment2() {}

        @Override
        public final void injectFragment3() {}

        @Override
        public final void injectFragment4() {}

        @Override
        public final void injectFragment5() {}

        @Override
        public final void injectFragment6() {}

        @Override
        public final void injectFragment7() {}

        @Override
        public final void injectFragment8() {}

        @Override
        public final void injectFragment9() {}

        @Override
        public final void injectFragment10() {}

        @Override
        public final void injectFragment11() {}

        @Override
        public final void injectFragment12() {}

        @Override
        public final void injectFragment13() {}

        @Override
        public final void injectFragment14() {}

        @Override
        public final void injectFragment15() {}

        @Override
        public final void injectFragment16() {}

        @Override
        public final void injectFragment17() {}

        @Override
        public final void injectFragment18() {}

        @Override
        public final void injectFragment19() {}

        @Override
        public final void injectFragment20() {}

        @Override
        public final void injectFragment21() {}

        @Override
        public final void injectFragment22() {}

        @Override
        public final void injectFragment23() {}

        @Override
        public final void injectFragment24() {}

        @Override
        public final void injectFragment25() {}

        @Override
        public final void injectFragment26() {}

        @Override
        public final void injectFragment27() {}

        @Override
        public final void injectFragment28() {}

        @Override
        public final void injectFragment29() {}

        @Override
        public final void injectFragment30() {}

        @Override
        public final void injectFragment31() {}

        @Override
        public final void injectFragment32() {}

        @Override
        public final void injectFragment33() {}

        @Override
        public final void injectFragment34() {}

        @Override
        public final void injectFragment35() {}

        @Override
        public final void injectFragment36() {}

        @Override
        public final void injectFragment37() {}

        @Override
        public final void injectFragment38() {}

        @Override
        public final void injectFragment39() {}

        @Override
        public final void injectFragment40() {}

        @Override
        public final void injectFragment41() {}

        @Override
        public final void injectFragment42() {}

        @Override
        public final void injectFragment43() {}

        @Override
        public final void injectFragment44() {}

        @Override
        public final void injectFragment45() {}

        @Override
        public final void injectFragment46() {}

        @Override
        public final void injectFragment47() {}

        @Override
        public final void injectFragment48() {}

        @Override
        public final void injectFragment49() {}

        @Override
        public final void injectFragment50() {}

        @Override
        public final void injectFragment51() {}

        @Override
        public final void injectFragment52() {}

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public final void injectFragment53() {}

        @Override
        public final void injectFragment54() {}

        @Override
        public final void injectFragment55() {}

        @Override
        public final void injectFragment56() {}

        @Override
        public final void injectFragment57() {}

        @Override
        public final void injectFragment58() {}

        @Override
        public final void injectFragment59() {}

        @Override
        public final void injectFragment60() {}

        @Override
        public final void injectFragment61() {}

        @Override
        public final void injectFragment62() {}

        @Override
        public final void injectFragment63() {}

        @Override
        public final void injectFragment64() {}

        @Override
        public final void injectFragment65() {}

        @Override
        public final void injectFragment66() {}

        @Override
        public final void injectFragment67() {}

        @Override
        public final void injectFragment68() {}

        @Override
        public final void injectFragment69() {}

        @Override
        public final void injectFragment70() {}

        @Override
        public final void injectFragment71() {}

        @Override
        public final void injectFragment72() {}

        @Override
        public final void injectFragment73() {}

        @Override
        public final void injectFragment74() {}

        @Override
        public final void injectFragment75() {}

        @Override
        public final void injectFragment76() {}

        @Override
        public final void injectFragment77() {}

        @Override
        public final void injectFragment78() {}

        @Override
        public final void injectFragment79() {}

        @Override
        public final void injectFragment80() {}

        @Override
        public final void injectFragment81() {}

        @Override
        public final void injectFragment82() {}

        @Override
        public final void injectFragment83() {}

        @Override
        public final void injectFragment84() {}

        @Override
        public final void injectFragment85() {}

        @Override
        public final void injectFragment86() {}

        @Override
        public final void injectFragment87() {}

        @Override
        public final void injectFragment88() {}

        @Override
        public final void injectFragment89() {}

        @Override
        public final void injectFragment90() {}

        @Override
        public final void injectFragment91() {}

        @Override
        public final void injectFragment92() {}

        @Override
        public final void injectFragment93() {}

        @Override
        public final void injectFragment94() {}

        @Override
        public final void injectFragment95() {}

        @Override
        public final void injectFragment96() {}

        @Override
        public final void injectFragment97() {}

        @Override
        public final void injectFragment98() {}

        @Override
        public final void injectFragment99() {}

        @Override
        public final void injectFragment100() {}

        @Override
        public final void injectFragment101() {}

        @Override
        public final void injectFragment102() {}

        @Override
        public final void injectFragment103() {}

        @Override
        public final void injectFragment104() {}

        @Override
        public final void injectFragment105() {}

        @Override
        public final void injectFragment106() {}

        @Override
        public final void injectFragment107() {}

        @Override
        public final void injectFragment108() {}

        @Override
        public final void injectFragment109() {}

        @Override
        public final void injectFragment110() {}

        @Override
        public final void injectFragment111() {}
    }

    /**
     * Mutable builder returned inside the factory inputs. The handle field is overwritten each
     * time savedStateHandle() is called. Each request's build() must therefore follow its own
     * savedStateHandle() call before another request sets a different handle.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        /**
         * Not final, because it is filled after construction by savedStateHandle(). It stays null
         * until then.
         */
        public SavedStateHandle savedStateHandle;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public final ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            // Stores the handle for the next build(). The latest call wins if this is called more
            // than once.
            this.savedStateHandle = savedStateHandle;
            return this;
        }

        @Override
        public final ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // Accepts the lifecycle to satisfy the builder interface and drops it. ViewModelCImpl
            // has no use for it, so no cleanup hooks are registered through it.
            return this;
        }

        @Override
        public final ViewModelCImpl build() {
            // Each call makes a new ViewModelCImpl with a fresh set of 75 switching providers. It
            // carries whichever handle was set last, or null if none was set.
            return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle);
        }
    }

    /**
     * Stores the fragment, but build() does not pass it on, because FragmentCImpl needs only its
     * activity component.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public FragmentCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public final FragmentCBuilder fragment(Fragment fragment) {
            // Keeps the fragment on the builder and returns this for chaining. The built component
            // does not read the fragment.
            this.fragment = fragment;
            return this;
        }

        @Override
        public final FragmentCImpl build() {
            // A new FragmentCImpl per call, each one forwarding to the same activity component.
            return new FragmentCImpl(activityCImpl);
        }
    }

    /**
     * Stores the activity, but build() depends only on the root and retained components.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public Activity activity;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public final ActivityCBuilder activity(Activity activity) {
            // Keeps the activity and returns this for chaining. The ActivityCImpl built later
            // never reads this field.
            this.activity = activity;
            return this;
        }

        @Override
        public final ActivityCImpl build() {
            // A new ActivityCImpl per call, so each activity instance gets its own component while
            // sharing the retained one passed in.
            return new ActivityCImpl(appComponent, activityRetainedCImpl);
        }
    }
}
