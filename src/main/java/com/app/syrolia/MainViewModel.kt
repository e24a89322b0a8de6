/*
 * Holds the app's start-up state and background jobs for the main screens. Construction first
 * blocks on a batch of preference reads that fill the shared G settings and the dark mode, status
 * and pin LiveData, makes sure the trace token row exists in the cache and seeds default
 * favorites. Only after that does it launch the account sync, bank update, chart list, alarm fetch
 * and rank eligibility jobs on the IO dispatcher. Later calls reuse the same viewModelScope, so
 * the jobs they start are cancelled when the ViewModel is cleared.
 */
package com.app.syrolia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import cache.CacheDao
import com.app.syrolia.alarm.Alarm
import com.app.syrolia.cache.Cache
import java.util.UUID
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.db.Favorite
import com.app.syrolia.util.G
import app.di.ErrorUtils
import app.di.PrefDataStore
import app.syrolia.dao.FavoriteDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import tasks.AccountSyncCoroutine
import app.ui.alarmFetchCoroutine as AlarmFetchCoroutine
import app.ui.getChartsList
import app.ui.getEligibilityToRank
import app.ui.updateBanks as UpdateBanksCoroutine

class MainViewModel(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore,
    val cacheDao: CacheDao,
    val appDatabase: AppDatabase,
    val favoriteDao: FavoriteDao,
) : ViewModel() {

    var counter: Int = 0
    val isLoading= MutableLiveData<Boolean>()
    /**
     * Filled only by getCoinsCount, which posts from an IO thread; getProfile hands out this same
     * object.
     */
    val coinsCountLiveData= MutableLiveData<Int>()
    val alarm= MutableLiveData<Alarm>()
    val pinEnabled= MutableLiveData<Boolean>()
    val pinSaved= MutableLiveData<Boolean>()
    val darkMode= MutableLiveData<Boolean>()
    val statusText= MutableLiveData<String>()

    init {
        MutableLiveData<Any?>()

        // runBlocking keeps the constructor from returning until every read and insert below has
        // finished, so the G fields and LiveData already hold stored values when the first
        // observer attaches; it runs on the constructing thread, which is why setValue rather than
        // postValue is usable here when that thread is the main thread.
        runBlocking {
            val versionCode = prefDataStore.read(PrefDataStore.versionKey, 0)
            darkMode.setValue( prefDataStore.read(PrefDataStore.darkThemeKey, false))
            val account = prefDataStore.read(PrefDataStore.accountKey, "")
            val language = prefDataStore.read(PrefDataStore.languageKey, "com")
            G.defaultCurrency = prefDataStore.read(PrefDataStore.currencyKey, "TMN")
            G.calendarType = prefDataStore.read(PrefDataStore.calendarKey, "Shamsi")
            G.showBalances = prefDataStore.read(PrefDataStore.showBalancesKey, false)
            prefDataStore.write(PrefDataStore.showBalancesKey, true)
            G.tabWidth = prefDataStore.read(PrefDataStore.tabWidthKey, 0)
            G.listPadding = prefDataStore.read(PrefDataStore.listPaddingKey, 0)
            G.tabHeight = prefDataStore.read(PrefDataStore.tabHeightKey, 0)
            G.listSpacing = prefDataStore.read(PrefDataStore.listSpacingKey, 0)
            G.rateMode = prefDataStore.read(PrefDataStore.rateModeKey, "auto")
            // The install's trace token, which the rating calls send (v2/collect/rank/status, add): made once, kept
            if (cacheDao.getCache("TraceToken") == null) cacheDao.insert(Cache("TraceToken", UUID.randomUUID().toString()))
            G.selectedAccount = account
            statusText.setValue(account)
            // Default favorites are inserted unless the stored version code is 67
            if (versionCode == 67) {
                pinEnabled.setValue(false)
            } else {
                favoriteDao.insert(Favorite("BTC_TMN"))
                favoriteDao.insert(Favorite("USDT_TMN"))
                favoriteDao.insert(Favorite("SHIB_TMN"))
                favoriteDao.insert(Favorite("DOGE_TMN"))
                favoriteDao.insert(Favorite("ADA_TMN"))
                favoriteDao.insert(Favorite("TRX_TMN"))
                pinEnabled.setValue(true)

            }
            val guest= prefDataStore.read(PrefDataStore.guestKey, "")
            // isGuest is true whenever the guest value read is empty, including when the key was
            // never written, since the fallback passed is "".
            G.isGuest=guest.isEmpty()

        }
        // Each job gets its own launch, so under viewModelScope's supervisor job a failure handed
        // to ErrorUtils.exceptionHandler ends only that job while the others keep running.
        viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
            AccountSyncCoroutine(this@MainViewModel)
        }
        viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
            UpdateBanksCoroutine(this@MainViewModel)
        }
        viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
            getChartsList()
        }


        viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {

            AlarmFetchCoroutine(this@MainViewModel)
        }
        viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {

            getEligibilityToRank()
        }
    }


    /**
     * Returns the Job so a caller can join or cancel it; the count is read on IO and published
     * with postValue, which is the LiveData setter allowed off the main thread.
     */
    fun getCoinsCount(): Job =
        viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
            val count = appDatabase.coinDao.getCoinCount()
            coinsCountLiveData.postValue(count)
        }

    /**
     * Disabling clears the stored account key and G.selectedAccount; enabling writes the given
     * string to both, so the next construction shows it again through statusText.
     */
    fun savePinCodeSettings(isEnabled: Boolean, password: String): Job =
        viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
            if (!isEnabled) {
                prefDataStore.write(PrefDataStore.accountKey, "")
                G.selectedAccount=""
            } else {
                prefDataStore.write(PrefDataStore.accountKey, password)
                G.selectedAccount = password
            }
        }

    // The name HomeFragment gives this member
    fun getProfile() = coinsCountLiveData

    /** Syncs the account again and recounts the coins (the home screen's pull to refresh). */
    fun refresh() {
        // The sync runs alongside the recount started by getCoinsCount on the next line; the count
        // does not wait for the sync to finish.
        viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
            AccountSyncCoroutine(this@MainViewModel)
        }
        getCoinsCount()
    }
}
