/*
 * Holds the price-alert screen state. Two IO coroutines start at construction: one loads the alert
 * list, the other loads the option lists. Each posts its outcome into LiveData that the UI
 * observes. Coin search is a switchMap from searchQuery to the coin DAO. Price polling runs on a
 * java.util.Timer that startPolling creates and stopPolling cancels and drops. The lower block
 * re-exposes members under second names through property delegation, so reads and writes reach the
 * original fields.
 */
package com.app.syrolia.alert

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import app.alert.ui.addAlertCoroutine
import app.alert.ui.updateCoinPrices
import app.syrolia.dao.CoinDao
import app.syrolia.dao.ErrorDao
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.wallet.Coin
import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask
import cache.CacheDao

/**
 * View Model that Provides data from database and server
 */
class AlertViewModel(
    private val appDatabase: AppDatabase,
    val apiService: ApiService,
    val prefDataStore: PrefDataStore,
    savedStateHandle: SavedStateHandle,
    private val errorDao: ErrorDao,
    application: Application?,
    val cacheDao: CacheDao,
    private val coinDao: CoinDao,
) : ViewModel() {
    /**
     * Null whenever polling is stopped; startPolling creates it and stopPolling resets it, since a
     * cancelled Timer cannot take new tasks.
     */
    var refreshTimer: Timer? = null
    val purchaseItemsLiveData = MutableLiveData<List<PurchaseItem>?>()
    val createStatus = MutableLiveData<Resource<Response?>>()
    val alertTypesStatus = MutableLiveData<Resource<Response?>>()
    @JvmField
    val updateStatus = MutableLiveData<Resource<Response?>>()
    val deleteStatus = MutableLiveData<Resource<Response?>>()
    val alertListStatus = MutableLiveData<Resource<List<Alert?>?>>()
    val mediaLiveData = MutableLiveData<List<AlertInfo>?>()
    /**
     * Filled by fetchAlertTypes and empty until it succeeds; unlike media these are plain fields,
     * so nothing is notified when they change.
     */
    var types: List<AlertInfo> = emptyList()
    var frequencies: List<AlertInfo> = emptyList()
    var periods: List<AlertInfo> = emptyList()
    /**
     * Starting value: only the named field is given, every other field takes the AlertInfo
     * constructor default.
     */
    @JvmField
    var defaultAlert: AlertInfo = AlertInfo(
        symbol = "single"
    )
    @JvmField
    var selectedAlert: AlertInfo = AlertInfo(
        slug = "1"
    )
    @JvmField
    var periodAlert: AlertInfo = AlertInfo(
        slug = "1m"
    )
    @JvmField
    var fromCoin = MutableLiveData<Coin?>()
    @JvmField
    var toCoin = MutableLiveData<Coin?>()
    var params: Map<String, String> = emptyMap()
    val loading = MutableLiveData<Boolean>()

    /**
     * Both fetches start while the constructor is still running; the fields they write are
     * declared above this block, so they are initialized before the coroutines can touch them.
     */
    init {
        fetchAlertTypes()
        fetchAlertList()
    }

    @JvmField val pageNumber: MutableLiveData<Int?> = MutableLiveData<Int?>(1)
    @JvmField
    val searchQuery: MutableLiveData<String?> = MutableLiveData<String?>("")
    /**
     * Re-queries the DAO each time searchQuery changes and drops the previous source; a null query
     * is passed as an empty string.
     */
    @JvmField val searchResults: LiveData<List<Coin>> = searchQuery.switchMap { param ->
        coinDao.searchCoinsLive(param ?: "")
    }

    fun fetchAlertList() = viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
        try {
            val token = prefDataStore.getToken()
            val response =
                apiService.getAlerts(token, ApiConfig.baseUrl + "v2/users/reminder/price/list")
            // postValue rather than setValue because this runs on an IO thread.
            alertListStatus.postValue(Resource(Status.SUCCESS, response.data, null))
        } catch (e: Exception) {
            // A "timeout" message is replaced by a fixed text, any other message is posted
            // unchanged, and the data is always null.
            ErrorUtils.handleError(e) { error, message ->
                alertListStatus.postValue(
                    if (message == "timeout") {
                        Resource(Status.ERROR, null, "اتصال ناموفق")
                    } else {
                        Resource(Status.ERROR, null, message)
                    }
                )
            }
        }
    }

    fun fetchAlertTypes() = viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
        try {
            val token = prefDataStore.getToken()
            val response = apiService.getAlertInfo(
                token,
                "67",
                ApiConfig.baseUrl + "v2/users/reminder/price/info"
            )
            // Each !! throws when its key is absent, and the catch then posts an ERROR. Keys are
            // read in order, so if "period" is missing, types, frequencies and media have already
            // been updated.
            types = response.data["types"]!! as List<AlertInfo>
            frequencies = response.data["freq"]!! as List<AlertInfo>
            mediaLiveData.postValue(response.data["media"]!! as List<AlertInfo>)
            periods = response.data["period"]!! as List<AlertInfo>
            // The SUCCESS resource carries a locally built Response, not the server's reply;
            // callers read the option lists from the fields above.
            alertTypesStatus.postValue(
                Resource(
                    Status.SUCCESS,
                    Response(
                        "success",
                        "OK",
                        "",
                        ""
                    ),
                    null
                )
            )
        } catch (e: Exception) {
            val message = ""
            alertTypesStatus.postValue(
                if (message == "timeout") {
                    Resource(Status.ERROR, null, "اتصال ناموفق")
                } else {
                    Resource(Status.ERROR, null, message)
                }
            )
        }
    }

    fun startPolling() {
        if (refreshTimer == null) {
            refreshTimer = Timer()
        }
        // The first run has no delay. Calling this again while a timer exists adds a second task
        // to the same timer.
        refreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
                    updateCoinPrices()
                }
            }
        }, 0, 5000) // Schedule the task to be executed every 5 seconds
    }

    fun stopPolling() {
        // cancel stops future runs and purge drops the cancelled tasks; the null lets the next
        // startPolling build a fresh Timer.
        refreshTimer?.cancel()
        refreshTimer?.purge()
        refreshTimer = null

    }

    /** Adds a price alert (v2/users/reminder/price/add); the answer lands in [updateStatus]. */
    fun addAlert(symbol: String, inputs: String, period: String?, media: String, desc: String) =
        viewModelScope.launch(Dispatchers.Main + ErrorUtils.exceptionHandler) {
            // A null period is sent as an empty string.
            addAlertCoroutine(symbol, inputs, period ?: "", media, desc)
        }

    // The names AlertFragment gives these members
    var firstCoin by this::fromCoin
    var secondCoin by this::toCoin
    var alertInfo by this::defaultAlert
    var alertTypes by this::types
    var freqs by this::frequencies
    var selectedPeriod by this::periodAlert
    val selectedCoinSlot by this::pageNumber
    var globalPrices by this::params
    val alertTypesLiveData by this::alertTypesStatus
    val alertsLiveData by this::alertListStatus
    val loadingLiveData by this::purchaseItemsLiveData
    val errorLiveData by this::updateStatus
    val addResultLiveData by this::deleteStatus
    val deleteResultLiveData by this::mediaLiveData
    val pricesLiveData by this::loading
    fun startPriceUpdates() = startPolling()
    fun stopPriceUpdates() = stopPolling()
    // and the names the merged group app.ui.FragmentActionHandler gives these members
    fun fetchAlerts() = fetchAlertList()
    fun fetchCoins() = fetchAlertTypes()
}
