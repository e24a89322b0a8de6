package com.app.syrolia

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore
import app.prefs.PrefManager
import app.ui.fetchProfile
import app.ui.removeSupportCoroutine
import app.ui.supportStatusCoroutine
import app.ui.updateCoinPricesCoroutine
import cache.CacheDao
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.auth.ProfileResponse
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.notification.NotificationResponse
import com.app.syrolia.util.G
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Timer
import kotlin.concurrent.timerTask

/**
 * The home dashboard's state: the signed-in profile, the slider banners and news, the notification
 * badge, the auto-scroll of the slider and news pagers, and the settings the home screen saves.
 */
class HomeViewModel(
    val apiService: ApiService,
    val prefStore: PrefDataStore,
    val appDatabase: AppDatabase,
    val repository: PrefManager,
    application: Application,
    val cacheDao: CacheDao
) : AndroidViewModel(application) {

    val profileLiveData = MutableLiveData<Resource<ProfileResponse>>()
    val logoutLiveData = MutableLiveData<Resource<Response>>()
    val statusLiveData = MutableLiveData<Boolean>()
    val notificationLiveData: MutableLiveData<NotificationResponse>? = MutableLiveData()
    val notificationCount = MutableLiveData<Int>()
    var lastNotificationCount = 0

    /** Slider banners. */
    val profile = MutableLiveData<Resource<List<Slider>>>()
    private val newsLiveData = MutableLiveData<Resource<List<News>>>()
    private val sliderPosition = MutableLiveData<Int>()
    private val newsPosition = MutableLiveData<Int>()
    private val alertCount = MutableLiveData<Int>()

    private var sliderTimer: Timer? = null
    private var newsTimer: Timer? = null
    private var priceTimer: Timer? = null
    private var currentSlide = 0
    private var currentNews = 0

    init {
        viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
            lastNotificationCount = prefStore.read(PrefDataStore.lastNotificationCountKey, 0)
            supportStatusCoroutine(this@HomeViewModel)
        }
        refresh()
    }

    fun getUserProfile(): LiveData<Resource<ProfileResponse>> = profileLiveData

    /** The news list. */
    fun getSlider(): LiveData<Resource<List<News>>> = newsLiveData

    fun getNews(): LiveData<Resource<List<News>>>? = newsLiveData

    /** Page the slider scrolls to next. */
    fun getSliderItems(): LiveData<Int> = sliderPosition

    /** Page the news ticker scrolls to next. */
    fun getProfileState(): LiveData<Int> = newsPosition

    /** The user's price alerts. */
    fun getCount(): LiveData<Int> = alertCount

    /** Reloads the profile. */
    fun refresh(): Job = viewModelScope.launch(ErrorUtils.exceptionHandler) {
        fetchProfile(this@HomeViewModel)
    }

    /** Reloads the slider banners and the news, and starts the price refresh and the auto-scroll. */
    fun getUpdate(): Job = viewModelScope.launch(ErrorUtils.exceptionHandler) {
        try {
            val token = prefStore.getToken()
            val sliders = apiService.getSliders(token, 67, ApiConfig.BASE_URL + "v2/core/slider/list")
            profile.value = if (sliders.isSuccess()) Resource(Status.SUCCESS, sliders.sliders, null)
            else Resource(Status.ERROR, null, sliders.message)
            val news = apiService.getNews(token, ApiConfig.BASE_URL + "v2/core/news/list")
            newsLiveData.value = if (news.isSuccess) Resource(Status.SUCCESS, news.news, null)
            else Resource(Status.ERROR, null, news.message)
        } catch (e: Exception) {
            ErrorUtils.handleError(e) { _, message ->
                profile.value = Resource(Status.ERROR, null, ErrorUtils.messageKey(message))
            }
        }
        startNotificationPolling()
        startNewsTimer()
        startPriceTimer()
    }

    /** The notification badge: how many notifications the user has. */
    fun getNotificationCount(): Job = viewModelScope.launch(ErrorUtils.exceptionHandler) {
        if (G.isGuest) return@launch
        try {
            val response = apiService.getNotifications(
                prefStore.getToken(), 0, ApiConfig.BASE_URL + "v2/users/notification/list"
            )
            notificationLiveData?.value = response
            notificationCount.value = response.notifications.size
        } catch (_: Exception) {
        }
    }

    /** The number of the user's price alerts. */
    fun getAlertCount(): Job = viewModelScope.launch(ErrorUtils.exceptionHandler) {
        if (G.isGuest) return@launch
        try {
            val response = apiService.getAlerts(prefStore.getToken(), ApiConfig.BASE_URL + "v2/users/reminder/price/list")
            if (response.isSuccess) alertCount.value = response.data.size
        } catch (_: Exception) {
        }
    }

    fun saveLastNotificationCount(count: Int) {
        lastNotificationCount = count
        viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
            prefStore.write(PrefDataStore.lastNotificationCountKey, count)
        }
    }

    /** New notifications arrived: reload the list behind the badge. */
    fun onNewNotifications() {
        getNotificationCount()
    }

    /** Saves the account's deposit status. */
    fun saveLanguage(depositStatus: String?) {
        viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
            DepositStatusUpdater(depositStatus, this@HomeViewModel).invoke(this)
        }
    }

    fun updateKycState(kycState: String?) {
        if (!kycState.isNullOrEmpty()) {
            G.kycState = kycState
            repository.put("kYCState", kycState)
        }
    }

    fun setDarkTheme(dark: Boolean) {
        G.isDarkTheme = dark
        repository.put("theme", if (dark) "dark" else "light")
    }

    /** The new-user guide card was closed ([show] false) or is to stay. */
    fun profileClosedAction(show: Boolean) {
        viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
            DisplayNewUserGuidUpdater(show, this@HomeViewModel).invoke(this)
        }
    }

    fun removeSupport() {
        viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
            removeSupportCoroutine(this@HomeViewModel)
            statusLiveData.postValue(false)
        }
    }

    /** Ends the session on the server, then forgets the token. */
    fun logout(): Job = viewModelScope.launch(ErrorUtils.exceptionHandler) {
        try {
            val response = apiService.logoutSession(prefStore.getToken(), ApiConfig.BASE_URL + "v2/auth/logout")
            logoutLiveData.value = Resource(Status.SUCCESS, response, null)
        } catch (e: Exception) {
            ErrorUtils.handleError(e, UpdateErrorHandler(this@HomeViewModel))
        }
        prefStore.write(PrefDataStore.tokenKey, "")
        G.isGuest = true
    }

    /** The user moved the slider to [position]. */
    fun additem(position: Int) {
        currentSlide = position
    }

    /** Starts the slider's auto-scroll: one page every five seconds. */
    fun startNotificationPolling() {
        sliderTimer?.cancel()
        sliderTimer = Timer().apply {
            schedule(timerTask { sliderPosition.postValue(++currentSlide) }, 5000L, 5000L)
        }
    }

    fun cancelSliderTimer() {
        sliderTimer?.cancel()
        sliderTimer = null
    }

    private fun startNewsTimer() {
        newsTimer?.cancel()
        newsTimer = Timer().apply {
            schedule(timerTask { newsPosition.postValue(++currentNews) }, 4000L, 4000L)
        }
    }

    private fun startPriceTimer() {
        priceTimer?.cancel()
        priceTimer = Timer().apply {
            schedule(timerTask {
                viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
                    updateCoinPricesCoroutine(this@HomeViewModel)
                }
            }, 0L, 30000L)
        }
    }

    /** Stops the slider, news and price timers (the screen is paused). */
    fun cencelTimer() {
        cancelSliderTimer()
        newsTimer?.cancel()
        newsTimer = null
        priceTimer?.cancel()
        priceTimer = null
    }

    override fun onCleared() {
        cencelTimer()
        super.onCleared()
    }

    // What the home screen's pull to refresh (FragmentActionHandler case 0) asks for.
    /** The user's profile (and with it the balances the home header shows). */
    fun fetchCoins(): Job = refresh()

    /** The slider banners and the news. */
    fun fetchBanners(): Job = getUpdate()

    /** The header counters: new notifications and alerts. */
    fun fetchFavorites() {
        getNotificationCount()
        getAlertCount()
    }
}
