package com.app.syrolia.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import app.cache.CacheDao
import app.syrolia.dao.ErrorDao
import app.di.ErrorUtils
import app.di.PrefDataStore
import app.otp.GetOtpContinuation
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class OtpViewModel(
    private val apiService: ApiService,
    private val errorDao: ErrorDao,
    private val cacheDao: CacheDao,
    private val prefDataStore: PrefDataStore
) : ViewModel() {


    var initialized: Boolean = false
    val otpResult = MutableLiveData<Resource<OTPResponse>>()
    val activeCode = MutableLiveData<String>()
    val pendingCode = MutableLiveData<String>()
    val apiResponse = MutableLiveData<Resource<Response>>()

    init {
        runBlocking {
            activeCode.value = prefDataStore.getString(PrefDataStore.activeCodeKey, "")
        }
        viewModelScope.launch(
            Dispatchers.IO + ErrorUtils.exceptionHandler,
            block = GetOtpContinuation(this, null)
        )
    }

    fun activeTmnOtp(): Job {
        return viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
            try {
                val response = apiService.activeTmnOtp(prefDataStore.getToken())
                if (response.isSuccess()) {
                    apiResponse.postValue(Resource(Status.SUCCESS, response, null))
                } else {
                    val msg = response.msg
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
                    val msg = ErrorUtils.mapErrorMessage(message)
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


}
