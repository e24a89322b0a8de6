/*
 * Holds the state of the mobile-verification and profile flow, shared by the fragments of one
 * navigation graph. Each network method starts a coroutine on Dispatchers.IO, reads the token from
 * PrefDataStore, calls ApiService, and posts a Resource to its LiveData with postValue. On
 * failure, the message returned by handleError is normalized and looked up through ErrorDao.
 * authenticate stores the mobile that loginValidate later sends with the code. A java.util.Timer
 * running OtpCountdownTask is attached to this instance by startCountdown, which hands the task
 * the whole ViewModel.
 */
package com.app.syrolia.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import app.auth.changemobile.OtpCountdownTask
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import app.syrolia.dao.ErrorDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.di.PrefDataStore
import app.di.ApiConfig
import util.exceptionHandler
import util.handleError
import util.normalizeMessage
import com.app.syrolia.deposite.Networks
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.Timer

class AuthViewModel(
    val apiService: ApiService,
    val errorDao: ErrorDao,
    val prefDataStore: PrefDataStore
) : ViewModel() {
    /**
     * Starts at 0, and AuthCodeFragment shows the resend button for values of 2 or less; the
     * fields are public Java fields, so OtpCountdownTask can reach them directly.
     */
    @JvmField
    val remainingSecondsLiveData = MutableLiveData(0)

    /**
     * Set back to 59 by each startCountdown call.
     */
    @JvmField
    var remainingSeconds = 59
    @JvmField
    var countdownTimer: Timer? = null

    /**
     * Of these result holders, this class posts only to authenticateResult, codeResult and
     * profileResult.
     */
    val authenticateResult = MutableLiveData<Resource<Response>>()
    val commitmentText = MutableLiveData<Resource<String>>()
    val completeResult = MutableLiveData<Resource<Response>>()
    val basicAuthResult = MutableLiveData<Resource<Response>>()
    val changePassResult = MutableLiveData<Resource<Response>>()
    // changePassResult under the name ChangePassFragment gives it (the same LiveData)
    @JvmField val objResult = changePassResult
    val selfieResult = MutableLiveData<Resource<Response>>()
    val networksFlow = MutableSharedFlow<Pair<String, Networks>>()
    val codeResult = MutableLiveData<Resource<Response>>()
    val loginResult = MutableLiveData<Resource<Response>>()
    val newPassResult = MutableLiveData<Resource<Response>>()
    val otpResult = MutableLiveData<Resource<Response>>()
    val registerResult = MutableLiveData<Resource<Response>>()
    @JvmField
    val profileResult = MutableLiveData<Resource<ProfileResponse>>()
    /**
     * Null until an authenticate call succeeds; the private setter means only authenticate changes
     * it.
     */
    var lastMobile: String? = null
        private set
    /**
     * receiveAsFlow hands each sent Unit to a single collector, whereas networksFlow, a
     * MutableSharedFlow with no replay, reaches only subscribers active at emission.
     */
    private val channel = Channel<Unit>()
    val flow = channel.receiveAsFlow()

    init {
        // Every new instance fetches the profile at once, before any screen asks for it.
        getProfile()
    }

    /**
     * Sends the mobile with a null code to the verification endpoint; a "timeout" message is
     * replaced by a fixed error text, and any other message is passed through as it is.
     */
    fun authenticate(mobile: String) = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        try {
            val token = prefDataStore.getToken()
            val response = apiService.verifyMobile(token, mobile, null, ApiConfig.BASE_URL + "v2/users/profile/sendmobileverification")
            if (response.isSuccess) {
                lastMobile = mobile
                authenticateResult.postValue(Resource(Status.SUCCESS, response, null))
            } else {
                val message = response.msg
                authenticateResult.postValue(
                    when (message) {
                        "timeout" -> Resource(Status.ERROR, null, "اتصال ناموفق")
                        else -> Resource(Status.ERROR, null, message)
                    }
                )
            }
        } catch (exception: Exception) {
            // In the catch path the "timeout" check is applied to the looked-up text, not to the
            // raw exception message.
            handleError(exception) { _: Int, message: String ->
                val faMessage = errorDao.findFaByMsg(normalizeMessage(message))
                authenticateResult.postValue(
                    when (faMessage) {
                        "timeout" -> Resource(Status.ERROR, null, "اتصال ناموفق")
                        else -> Resource(Status.ERROR, null, faMessage)
                    }
                )
            }
        }
    }

    /**
     * Uses the same endpoint as authenticate but with the code; it sends lastMobile even when that
     * is still null, and, unlike the other calls, it does not remap "timeout".
     */
    fun loginValidate(code: String) = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        try {
            val token = prefDataStore.getToken()
            val response = apiService.verifyMobile(token, lastMobile, code, ApiConfig.BASE_URL + "v2/users/profile/sendmobileverification")
            if (response.isSuccess) {
                codeResult.postValue(Resource(Status.SUCCESS, response, null))
            } else {
                codeResult.postValue(Resource(Status.ERROR, null, response.msg))
            }
        } catch (exception: Exception) {
            handleError(exception) { _: Int, message: String ->
                val faMessage = errorDao.findFaByMsg(normalizeMessage(message))
                codeResult.postValue(Resource(Status.ERROR, null, faMessage))
            }
        }
    }

    /**
     * Fills profileResult with the same success/error and "timeout" handling as authenticate.
     */
    fun getProfile() = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        try {
            val token = prefDataStore.getToken()
            val response = apiService.getProfile(token, ApiConfig.BASE_URL + "v2/users/profile/profile")
            if (response.isSuccess) {
                profileResult.postValue(Resource(Status.SUCCESS, response, null))
            } else {
                val message = response.msg
                profileResult.postValue(
                    when (message) {
                        "timeout" -> Resource(Status.ERROR, null, "اتصال ناموفق")
                        else -> Resource(Status.ERROR, null, message)
                    }
                )
            }
        } catch (exception: Exception) {
            handleError(exception) { _: Int, message: String ->
                val faMessage = errorDao.findFaByMsg(normalizeMessage(message))
                profileResult.postValue(
                    when (faMessage) {
                        "timeout" -> Resource(Status.ERROR, null, "اتصال ناموفق")
                        else -> Resource(Status.ERROR, null, faMessage)
                    }
                )
            }
        }
    }

    /**
     * Uses .value rather than postValue, so it must be called on the main thread, as the
     * fragment's click handler does.
     */
    fun startCountdown() {
        remainingSeconds = 59
        remainingSecondsLiveData.value = 0
        // Cancelling and purging the old timer keeps two countdown tasks from running on the same
        // ViewModel.
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
            countdownTimer?.purge()
            countdownTimer = null
        }
        // The first run comes after 1000 ms and then every 1000 ms, on the Timer's own background
        // thread.
        countdownTimer = Timer().apply {
            schedule(OtpCountdownTask(this@AuthViewModel), 1000, 1000)
        }
    }

    // The names the merged observer groups (app.ui.ResultObserver, ObserverDispatcher2) give these members
    fun getProfileData() = getProfile()
    /**
     * Delegates to codeResult by property reference, so both names return the same LiveData
     * instance.
     */
    val verifyCodeResult by this::codeResult
}
