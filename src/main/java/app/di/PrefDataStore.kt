package app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The app's settings and session, kept in a Preferences DataStore. */
class PrefDataStore(context: Context) {
    private val dataStore: DataStore<Preferences> = storeOf(context.applicationContext)

    // read and write under the names that the app.ui loaders (GetLastNotificationCountContinuation, GetProfileBlockingContinuation) give them
    suspend fun readInt(key: Preferences.Key<Int>, default: Int): Int = read(key, default)
    suspend fun writeString(key: Preferences.Key<String>, value: String) = write(key, value)

    suspend fun <T> read(key: Preferences.Key<T>, default: T): T = dataStore.data.first()[key] ?: default

    suspend fun <T> write(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    /** Forgets every setting (logout). */
    suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    /** The Authorization header of the signed-in user: "Bearer " and the saved token. */
    suspend fun getToken(): String = "Bearer " + read(tokenKey, "")

    // write and getToken under the other names that the decompiled callers give them
    suspend fun <T> save(key: Preferences.Key<T>, value: T) = write(key, value)
    suspend fun <T> saveValue(key: Preferences.Key<T>, value: T) = write(key, value)
    suspend fun <T> put(key: Preferences.Key<T>, value: T) = write(key, value)
    suspend fun getAccessToken(): String = getToken()
    suspend fun readToken(): String = getToken()
    suspend fun getAuthToken(): String = getToken()
    suspend fun <T> putString(key: Preferences.Key<T>, value: T) = write(key, value)

    // The names the otp, fingerprint, security and settings screens give read, write and clear
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> get(key: Preferences.Key<*>, default: T): T = read(key as Preferences.Key<T>, default)
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> set(key: Preferences.Key<*>, value: T) = write(key as Preferences.Key<T>, value)
    suspend fun getString(key: Preferences.Key<String>, default: String): String = read(key, default)
    suspend fun getBoolean(key: Preferences.Key<Boolean>, default: Boolean): Boolean = read(key, default)
    suspend fun setBoolean(key: Preferences.Key<Boolean>, value: Boolean) = write(key, value)
    suspend fun clearAll() = clear()
    // read under the name WalletViewModel gives it
    suspend fun <T> getValue(key: Preferences.Key<T>, default: T): T = read(key, default)

    // deposit: a setting as it changes (null while it was never written)
    fun <T> getPreference(key: Preferences.Key<T>): kotlinx.coroutines.flow.Flow<T?> = dataStore.data.map { it[key] }

    // exchange: read under the name that its coin jobs give it
    suspend fun <T> getPreference(key: Preferences.Key<T>, default: T): T = read(key, default)

    companion object {
        private var store: DataStore<Preferences>? = null

        // One DataStore per file and process, as DataStore requires.
        @Synchronized
        private fun storeOf(context: Context): DataStore<Preferences> =
            store ?: PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }.also { store = it }

        val tokenKey = stringPreferencesKey("token")
        val usernameKey = stringPreferencesKey("username")
        // the name ProfileLoader gives it
        val USERNAME get() = usernameKey
        val userIdKey = stringPreferencesKey("user_id")
        // the PIN under the name MainViewModel gives it (saved there, read by the launcher and the security screen)
        val accountKey get() = PIN_VALUE
        // MainViewModel tells a guest by this key, as the launcher does: no token saved
        val guestKey get() = tokenKey
        val loggedInKey = booleanPreferencesKey("logged_in")
        val fingerprintEnabledKey = booleanPreferencesKey("fingerprint_enabled")
        val PIN_VALUE = stringPreferencesKey("pin_value")
        val COUNTDOWN_END = intPreferencesKey("countdown_end")
        val retryCountKey = intPreferencesKey("retry_count")
        val balanceKey = intPreferencesKey("balance")
        val BALANCE_VISIBILITY_KEY = booleanPreferencesKey("balance_visibility")
        val showBalancesKey = booleanPreferencesKey("show_balances")
        val showSupportKey = booleanPreferencesKey("show_support")
        val wizardDisabledKey = booleanPreferencesKey("wizard_disabled")
        val introKey = intPreferencesKey("intro")
        val lastNotificationCountKey = intPreferencesKey("last_notification_count")
        // The version code the intro was seen in (IntroViewModel writes it, MainViewModel reads it at start)
        val versionKey get() = introKey
        val darkThemeKey = booleanPreferencesKey("dark_theme")
        val languageKey = stringPreferencesKey("language")
        val currencyKey = stringPreferencesKey("currency")
        val calendarKey = stringPreferencesKey("calendar")
        val rateModeKey = stringPreferencesKey("rate_mode")
        val tabWidthKey = intPreferencesKey("tab_width")
        val tabHeightKey = intPreferencesKey("tab_height")
        val listPaddingKey = intPreferencesKey("list_padding")
        val listSpacingKey = intPreferencesKey("list_spacing")
        val defaultCoinKey = stringPreferencesKey("default_coin")
        val firstCoinKey = stringPreferencesKey("first_coin")
        val secondCoinKey = stringPreferencesKey("second_coin")
        val tmnKey = stringPreferencesKey("tmn")
        val btcKey = stringPreferencesKey("btc")
        val LAST_PAIR = stringPreferencesKey("last_pair")
        val FCM_TOKEN = stringPreferencesKey("fcm_token")
        val OTP_TOKEN = stringPreferencesKey("otp_token")
        val activeCodeKey = stringPreferencesKey("active_code")
        val messageKey = stringPreferencesKey("message")

        // usernameKey under the name that the profile jobs give it
        val USERNAME_KEY: Preferences.Key<String> get() = usernameKey
        // The names the register, fingerprint, security and settings screens give these keys
        val TOKEN_KEY = tokenKey
        val FINGERPRINT_ENABLED = fingerprintEnabledKey
        val supportKey = showSupportKey
        val calenderTypeKey = calendarKey
        // The postpone times and count the sheets save, under the keys MainViewModel loads them from at start
        // (G.tabHeight: the notification prompt's next time; G.tabWidth, G.listPadding: the rating prompt's)
        val postponeTimeKey get() = tabHeightKey
        val rankingPostponedUntilKey get() = tabWidthKey
        val rankingPostponeCountKey get() = listPaddingKey
    }
}
