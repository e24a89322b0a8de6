/*
 * Runs the deactivation of two-step verification. On creation it starts a one-second countdown
 * timer, makes a request with empty codes and reads the saved username into storedOtp. Each
 * request reads the stored token and calls the deactivate endpoint. It then turns success, a
 * server message or a thrown error into a Resource posted on deactivateResult. cancelCountdown
 * stops the timer and puts countdownSeconds back to 120; onCleared and onTimerExpired both call
 * it.
 */
package com.app.syrolia.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import app.syrolia.dao.ErrorDao
import app.di.ApiConfig
import app.di.PrefDataStore
import di.exceptionHandlerApi
import di.handleError
import di.toErrorKey
import app.otp.DeactivateOtpCountdownTask
import com.app.syrolia.api.Status
import com.app.syrolia.util.G
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DeactivateOtpViewModel(
    val apiService: ApiService,
    val errorDao: ErrorDao,
    val prefDataStore: PrefDataStore
) : ViewModel() {
    val deactivateResult = MutableLiveData<Resource<String>>()
    /**
     * Null while no countdown runs; each request with initialize true replaces it with a new
     * Timer.
     */
    var countdownTimer: Timer? = null
    var countdownSeconds = MutableLiveData(120)
    val storedOtp = MutableLiveData<String>()

    fun deactivateOtp(mailCode: String, googleCode: String, initialize: Boolean?) =
        viewModelScope.launch(Dispatchers.IO + exceptionHandlerApi) {
            if (initialize == true) {
                // Runs on Main because cancelCountdown sets countdownSeconds.value, and LiveData
                // accepts setValue only on the main thread.
                withContext(Dispatchers.Main) {
                    if (countdownTimer != null) {
                        cancelCountdown()
                    }
                    countdownTimer = Timer().apply {
                        // The first tick comes after 1000 ms, then one every 1000 ms until the
                        // timer is cancelled.
                        schedule(DeactivateOtpCountdownTask(this@DeactivateOtpViewModel), 1000, 1000)
                    }
                }
            }
            try {
                val token = prefDataStore.getToken()
                val response =
                    apiService.verifyTwoStep(token, mailCode, googleCode, ApiConfig.urlV2 + "v2/users/profile/otp/deactive")
                if (response.isSuccess) {
                    // The init call passes empty codes, so it never clears G.isLocked; both codes
                    // must be non-empty.
                    if (mailCode.isNotEmpty() && googleCode.isNotEmpty()) {
                        G.isLocked = false
                    }
                    // Success carries mailCode as its data, so the init call reports an empty
                    // string.
                    deactivateResult.postValue(Resource(Status.SUCCESS, mailCode, null))
                } else {
                    // A server message of "timeout" becomes fixed text; any other message,
                    // possibly null, is passed through as is.
                    deactivateResult.postValue(when (val msg = response.msg) {
                        "timeout" -> Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642")
                        else -> Resource(Status.ERROR, null, msg)
                    })
                }
            } catch (e: Exception) {
                // The error message is turned into a key and looked up in errorDao; for
                // "otp_is_not_active", a result carrying that key is posted before the lookup's
                // result.
                e.handleError { _, message ->
                    val msg = message.toErrorKey()
                    if (msg == "otp_is_not_active") {
                        deactivateResult.postValue(when ("otp_is_not_active") {
                            "timeout" -> Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642")
                            else -> Resource(Status.ERROR, null, "otp_is_not_active")
                        })
                    }
                    when (val msgFa = errorDao.findFaByMsg(msg)) {
                        "timeout" -> deactivateResult.postValue(Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642"))
                        else -> deactivateResult.postValue(Resource(Status.ERROR, null, msgFa))
                    }
                }
            }
        }

    init {
        deactivateOtp("", "", true)
        // runBlocking holds the constructing thread until the username is read, because setting
        // value needs the main thread.
        runBlocking { storedOtp.value = prefDataStore.read(PrefDataStore.usernameKey, "") }
    }

    override fun onCleared() {
        cancelCountdown()
    }


    /**
     * Must run on the main thread; clearing the field lets the next initialize call create a fresh
     * timer.
     */
    fun cancelCountdown() {
        countdownTimer?.cancel()
        countdownTimer?.purge()
        countdownTimer = null
        countdownSeconds.value = 120
    }


    // The name the merged observer group app.ui.ResultObserver2 gives cancelCountdown
    fun onTimerExpired() = cancelCountdown()
}
