/*
 * Holds the security settings screen state. The constructor blocks until it has read the
 * fingerprint flag and the stored PIN from preferences into LiveData. checkResponse and
 * saveResponse start empty, and responseLiveData is another name for saveResponse.
 */
package com.app.syrolia.fingerprint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.syrolia.api.Response
import app.di.PrefDataStore
import app.syrolia.dao.ErrorDao
import kotlinx.coroutines.runBlocking
import api.ApiService
import api.Resource

class SecurityViewModel : ViewModel {
    val apiService: ApiService
    val errorDao: ErrorDao
    val prefDataStore: PrefDataStore
    @JvmField
    val securityEnabled: MutableLiveData<Boolean?>
    @JvmField
    val pinValue: MutableLiveData<String>

    constructor(apiService: ApiService, errorDao: ErrorDao, prefDataStore: PrefDataStore) {
        this.apiService = apiService
        this.errorDao = errorDao
        this.securityEnabled = MutableLiveData<Boolean?>()
        this.pinValue = MutableLiveData<String>()

        // Must be assigned before runBlocking, which reads it.
        this.prefDataStore = prefDataStore
        // runBlocking runs on the constructing thread, so construction must happen on the main
        // thread for these setValue calls.
        runBlocking {
            securityEnabled.value = this@SecurityViewModel.prefDataStore.get<Boolean?>(PrefDataStore.FINGERPRINT_ENABLED, false)
            pinValue.value = this@SecurityViewModel.prefDataStore.get<String?>(PrefDataStore.PIN_VALUE, "")
        }
    }

    @JvmField
    val checkResponse: MutableLiveData<Resource<Response?>?> = MutableLiveData<Resource<Response?>?>()
    @JvmField
    val saveResponse: MutableLiveData<Resource<Response?>?> = MutableLiveData<Resource<Response?>?>()

    // saveResponse under the name UpdateSsoCoroutine gives it
    val responseLiveData by this::saveResponse
}
