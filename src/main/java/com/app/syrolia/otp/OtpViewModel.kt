/*
 * Holds OTP state for the OTP screens in LiveData: otpResult, activeCode, pendingCode and
 * apiResponse. Construction reads the stored active code synchronously and then starts getOtp on
 * the IO dispatcher. activeTmnOtp calls the activation endpoint and posts its outcome to
 * apiResponse. otpKey and secret are second names for the same LiveData as activeCode and
 * pendingCode, so writes through either name are seen through both.
 */
package com.app.syrolia.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import cache.CacheDao
import app.syrolia.dao.ErrorDao
import app.di.ErrorUtils
import app.di.PrefDataStore
import app.otp.getOtp
import app.di.ApiConfig
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class OtpViewModel(
    val apiService: ApiService,
    val errorDao: ErrorDao,
    val cacheDao: CacheDao,
    val prefDataStore: PrefDataStore
) : ViewModel() {


    @JvmField
    var initialized: Boolean = false
    @JvmField
    val otpResult = MutableLiveData<Resource<OTPResponse>>()
    val activeCode = MutableLiveData<String>()
    val pendingCode = MutableLiveData<String>()
    @JvmField
    val apiResponse = MutableLiveData<Resource<Response>>()

    /**
     * runBlocking holds the constructing thread until the preference is read, so activeCode is
     * filled as soon as construction returns.
     */
    init {
        runBlocking {
            activeCode.value = prefDataStore.getString(PrefDataStore.activeCodeKey, "")
        }
        // getOtp runs on the IO dispatcher with ErrorUtils.exceptionHandler attached, and ends
        // when viewModelScope is cleared.
        viewModelScope.launch(
            Dispatchers.IO + ErrorUtils.exceptionHandler,
            block = { getOtp(this@OtpViewModel) }
        )
    }

    /** Forgets the secret of a finished 2FA setup. */
    fun clear() {
        // secret is the same object as pendingCode, so this also clears pendingCode.
        secret.value = null
        initialized = false
    }

    /**
     * The returned Job lets a caller wait for or cancel the call; the outcome reaches observers
     * only through apiResponse.
     */
    fun activeTmnOtp(): Job {
        return viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
            try {
                val response = apiService.activateTmnOtp(prefDataStore.getToken(), ApiConfig.BASE_URL + "v3/users/profile/otp/activeTMNotp")
                if (response.isSuccess()) {
                    // postValue is needed because this runs on an IO thread, not the main thread.
                    apiResponse.postValue(Resource(Status.SUCCESS, response, null))
                } else {
                    val msg = response.msg
                    // A "timeout" message is replaced by a fixed error text; any other message is
                    // passed on unchanged.
                    apiResponse.postValue(
                        if (msg == "timeout") Resource(
                            Status.ERROR,
                            null,
                            "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642"
                        ) else Resource(Status.ERROR, null, msg)
                    )
                }
            } catch (e: Exception) {
                ErrorUtils.handleException(e) { _, message ->
                    val msg = errorDao.findFaByMsg(ErrorUtils.messageKey(message))
                    apiResponse.postValue(
                        if (msg == "timeout") Resource(
                            Status.ERROR,
                            null,
                            "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642"
                        ) else Resource(Status.ERROR, null, msg)
                    )
                }
            }
        }
    }

    // The names the otp screens give these members
    @JvmField
    val otpKey = activeCode
    /**
     * Plain assignments of the same reference: secret and pendingCode are one MutableLiveData, not
     * copies.
     */
    @JvmField
    val secret = pendingCode
    fun getOtpKey() = activeCode
    fun getSecret() = pendingCode
}
