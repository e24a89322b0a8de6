/*
 * Runs the code-entry step of registration and password reset: each call picks the email or phone
 * endpoint from User.byEmail, sends the request on the IO dispatcher and posts a Resource to a
 * LiveData that the screen observes. Server messages go through ErrorDao before they are posted,
 * and a lookup result of "timeout" is replaced by a fixed message. A java.util.Timer runs
 * CountdownTimerTask with this view model once a second. It starts at construction and restarts in
 * startTimerForCountdown, and resetTimer, also called from onCleared, stops it and restores
 * secondsLeft to 120.
 */
package com.app.syrolia.register

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import com.app.syrolia.R
import com.app.syrolia.api.Status
import com.app.syrolia.util.G
import app.syrolia.navigation.CountdownTimerTask
import app.syrolia.dao.ErrorDao
import im.crisp.client.Crisp
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.ApiConfig
import app.di.PrefDataStore
import utils.cleanMessage
import utils.handleError

class CodeViewModel constructor(
    private val apiService: ApiService,
    private val errorDao: ErrorDao,
    private val application: Application,
    private val prefDataStore: PrefDataStore
) : AndroidViewModel(application) {
    @JvmField
    internal val secondsLeft = MutableLiveData(120)
    internal val registerResult = MutableLiveData<Resource<String?>>()
    /**
     * On success it holds the user, the code that was sent and the looked-up message, for example
     * Triple(user, "1234", msg).
     */
    internal val forgetResult =
        MutableLiveData<Resource<Triple<User, String?, String>>>()

    /**
     * Null whenever no countdown is scheduled; only resetTimer clears it.
     */
    private var timer: Timer? = null

    init {
        timer = Timer()
        // The first tick comes one second after construction, then one every second.
        timer!!.schedule(CountdownTimerTask(this), 1000, 1000)
    }

    fun forget(user: User, code: String?) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Both channels pass null as the third argument and use the same forget-password
                // path.
                val data = if(user.byEmail){
                    apiService.resetPasswordByEmail(user.username, code, null, ApiConfig.BASE_URL + "v2/auth/forget-password")
                }else{
                    apiService.resetPasswordByPhone(user.username, code, null, ApiConfig.BASE_URL + "v2/auth/forget-password")
                }
                if (data.isSuccess) {
                    // Success messages are cleaned before lookup, but the failure branch below
                    // looks up data.msg unchanged.
                    val msg = errorDao.findFaByMsg(
                        cleanMessage(data.msg)
                    )
                    forgetResult.postValue(Resource(Status.SUCCESS, Triple(user, code, msg), null))
                } else {
                    val error = errorDao.findFaByMsg(data.msg)
                    // A lookup result of "timeout" becomes a fixed message; any other result, null
                    // included, is posted as the error text.
                    forgetResult.postValue(
                        if (error == "timeout")
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, null, error)
                    )
                }
            } catch (e: Exception) {
                // Thrown exceptions go through handleError, and its message is cleaned and looked
                // up like a server failure.
                handleError(e) { _, message ->
                    val error = errorDao.findFaByMsg(cleanMessage(message))
                    forgetResult.postValue(
                        if (error == "timeout")
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, null, error)
                    )
                }
            }
        }

    fun register(user: User, code: String?) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = if(user.byEmail){
                    apiService.registerByEmailReferral(user.username, user.password, user.ref, code, ApiConfig.BASE_URL + "v2/auth/registration")
                }else{
                    apiService.registerByPhoneReferral(user.username, user.password, user.ref, code, ApiConfig.BASE_URL + "v2/auth/registration")
                }
                // Before success is posted, the token from data.data is saved through
                // PrefDataStore and Crisp's chat session is reset for the new account.
                if (data.isSuccess) {
                    G.isGuest = false
                    Crisp.resetChatSession(application)
                    prefDataStore.save(PrefDataStore.TOKEN_KEY, data.data.token)
                    registerResult.postValue(
                        Resource(
                            Status.SUCCESS,
                            application.getString(R.string.register_successfully),
                            null
                        )
                    )
                } else {
                    val error = errorDao.findFaByMsg(data.msg)
                    registerResult.postValue(
                        if (error == "timeout")
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, null, error)
                    )
                }
            } catch (e: Exception) {
                handleError(e) { _, message ->
                    val error = errorDao.findFaByMsg(cleanMessage(message))
                    registerResult.postValue(
                        if (error == "timeout")
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, null, error)
                    )
                }
            }
        }

    /**
     * onCleared runs on the main thread, so resetTimer may set secondsLeft directly here.
     */
    override fun onCleared() {
        resetTimer()
    }

    fun startTimerForCountdown() {
        // Cancelling first keeps two timers from ticking at once when this is called again.
        resetTimer()
        timer = Timer()
        timer!!.schedule(CountdownTimerTask(this), 1000, 1000)
    }

    /**
     * secondsLeft is written with setValue, so callers must be on the main thread.
     */
    fun resetTimer() {
        timer?.cancel()
        // purge removes cancelled tasks from the timer's queue.
        timer?.purge()
        timer = null
        secondsLeft.value = 120
    }

    // The name the merged observer group app.ui.ObserverDispatcher2 gives forgetResult
    internal val verifyResult by this::forgetResult
}
