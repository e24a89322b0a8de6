/*
 * Requests a verification code for a new mobile number and runs the resend countdown.
 * sendChangeMobileVerificationCode calls the API on IO with the stored token and posts the outcome
 * to verificationResult. On success it stores the number and starts a one-second Timer driving
 * CountdownTask, which cancelTimer stops before resetting countdownSeconds to 120. Error responses
 * and caught exceptions both become ERROR resources, and "timeout" is swapped for a fixed local
 * message.
 */
package com.app.syrolia.auth

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import app.syrolia.dao.ErrorDao
import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer

class ChangeMobileViewModel constructor(
    val apiService: ApiService,
    val errorDao: ErrorDao,
    val prefDataStore: PrefDataStore
) : ViewModel() {

    /**
     * Written with postValue from the IO coroutine, so observers receive results on the main
     * thread. mobileChangeResult is not written anywhere in this class.
     */
    val verificationResult = MutableLiveData<Resource<Response>>()
    val mobileChangeResult = MutableLiveData<Resource<Response>>()
    @JvmField
    var countdownSeconds = MutableLiveData(120)

    var mobileNumber: String? = null
    /**
     * Holds at most one countdown, because a successful send cancels any previous timer before
     * creating a new one.
     */
    var resendTimer: Timer? = null

    fun sendChangeMobileVerificationCode(mobile: String) =
        viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
            try {
                Log.d("DEV_LOG", mobile)
                val token = prefDataStore.getToken()
                // The endpoint is passed as a full URL, ApiConfig.BASE_URL followed by the path.
                val response = apiService.verifyMobile(token, mobile, null, ApiConfig.BASE_URL + "v2/users/profile/sendmobileverification")

                if (response.isSuccess) {
                    // Stored only on success, so mobile reflects the last number that actually
                    // received a code.
                    mobileNumber = mobile
                    verificationResult.postValue(Resource(Status.SUCCESS, response, null))
                    resendTimer?.cancel()
                    // Inside apply, this refers to the Timer, so the view model is named
                    // explicitly. The first tick fires after 1000 ms and then repeats every 1000
                    // ms.
                    resendTimer = Timer().apply { schedule(app.auth.changemobile.CountdownTask(this@ChangeMobileViewModel), 1000, 1000) }
                } else {
                    // A msg of "timeout" is replaced with a fixed local message, while any other
                    // msg is passed through unchanged.
                    if (response.msg == "timeout")
                        verificationResult.postValue(
                            Resource(
                                Status.ERROR,
                                null,
                                "اتصال ناموفق"
                            )
                        )
                    else
                        verificationResult.postValue(
                            Resource(
                                Status.ERROR,
                                null,
                                response.msg
                            )
                        )
                }
            } catch (e: Exception) {
                // The error code's message key is looked up in errorDao on this IO coroutine to
                // get a localized text, and a "timeout" result maps to the same fixed message as
                // above.
                ErrorUtils.handleError(e) { t, ec ->
                    val locale = errorDao.findFaByMsg(ErrorUtils.messageKey(ec))
                    if (locale == "timeout")
                        verificationResult.postValue(
                            Resource(
                                Status.ERROR,
                                null,
                                "اتصال ناموفق"
                            )
                        )
                    else
                        verificationResult.postValue(
                            Resource(
                                Status.ERROR,
                                null,
                               locale
                            )
                        )
                }
            }
        }

    /**
     * With no timer running, only the countdown reset takes effect.
     */
    fun cancelTimer() {
        resendTimer?.cancel()
        // purge clears cancelled tasks from the queue. Nulling the field afterwards lets the next
        // successful send start a fresh timer.
        resendTimer?.purge()
        resendTimer = null
        // postValue lets this run from any thread, including the timer thread.
        countdownSeconds.postValue(120)
    }

    // The names the merged groups (app.ui.ResultObserver, ObserverDispatcher2, ClickDispatcher4) give these members
    val mobile: String? get() = mobileNumber
    /**
     * finishTimer and requestChange forward unchanged to the methods above, and mobile exposes
     * mobileNumber read-only.
     */
    fun finishTimer() = cancelTimer()
    fun requestChange(mobile: String) = sendChangeMobileVerificationCode(mobile)
}
