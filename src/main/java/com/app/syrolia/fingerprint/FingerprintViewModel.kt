/*
 * Holds the fingerprint lock screen state. On creation it loads the PIN, the saved countdown end
 * and the fingerprint flag from preferences into LiveData, and it starts a login check in the
 * background. startLockTimer saves an unlock time and starts a countdown that ticks once a second.
 * stopCountdown cancels that countdown and resets the shown value to 30.
 */
package com.app.syrolia.fingerprint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cache.CacheDao
import com.app.syrolia.api.Response
import app.di.PrefDataStore
import app.fingerprint.checkLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import api.ApiService
import api.Resource
import java.util.Timer
import java.util.TimerTask

class FingerprintViewModel(
    val prefDataStore: PrefDataStore,
    val apiService: ApiService,
    val cacheDao: CacheDao
) : ViewModel() {
    @JvmField
    val fingerprintEnabled = MutableLiveData<Boolean>()
    @JvmField
    val statusMessage = MutableLiveData<String>()
    @JvmField
    val retryCount = MutableLiveData<Int>()
    @JvmField
    val responseLiveData = MutableLiveData<Resource<Response>>()
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    var countdown = MutableLiveData<Int?>(30)
    private var countdownTimer: Timer? = null

    init {
        // runBlocking runs on the constructing thread, which must be the main thread for the
        // setValue calls below. It does not wait for the launched login check, which belongs to
        // viewModelScope and runs concurrently on IO.
        runBlocking {
            viewModelScope.launch(Dispatchers.IO) {
                checkLogin(this@FingerprintViewModel)
            }
            statusMessage.value = prefDataStore.get<String?>(PrefDataStore.PIN_VALUE, "")
            retryCount.value = prefDataStore.get<Int?>(PrefDataStore.COUNTDOWN_END, 0)
            fingerprintEnabled.value = prefDataStore.get<Boolean?>(PrefDataStore.FINGERPRINT_ENABLED, false)
        }
    }

    suspend fun saveCountdown(countdownValue: Int) {
        prefDataStore.set<Int?>(PrefDataStore.COUNTDOWN_END, countdownValue)
    }

    suspend fun startLockTimer() {
        // Unlock time in epoch seconds, 30 seconds from now
        val end = (System.currentTimeMillis() / 1000 + 30).toString().toInt()
        saveCountdown(end)
        startCountdown(30)
    }

    fun startCountdown(seconds: Int) {
        // Because this uses setValue, callers must be on the main thread.
        countdown.value = seconds
        if (countdownTimer != null) stopCountdown()
        countdownTimer = Timer()
        countdownTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // This runs on the Timer's own thread, so it must use postValue. Each tick reads
                // the current value and posts one less, for example 30, 29, 28, starting one
                // second after scheduling.
                countdown.postValue(countdown.value!! - 1)
            }
        }, 1000, 1000)
    }

    fun stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
            countdownTimer!!.purge()
            countdownTimer = null
        }
        // Resets the shown value whether or not a timer was running.
        countdown.value = 30
    }

    // The name the merged observer group app.ui.ObserverDispatcher2 gives statusMessage
    val lockPassword: MutableLiveData<String> get() = statusMessage

    // prefDataStore under the name the fingerprint coroutines give it
    val prefStore by this::prefDataStore
}
