/*
 * Loads one exchange's details for a screen and exposes the outcome through LiveData. The exchange
 * id comes from the saved state, and construction starts the fetch at once, so observers of
 * detailsResult get either a success Resource holding the whole response or an error Resource
 * holding a message. Both network calls run on the IO dispatcher inside viewModelScope, so they
 * are cancelled when the ViewModel is cleared. Results are delivered with postValue because they
 * are set off the main thread.
 */
package com.app.syrolia.history.exchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import api.ApiService
import api.Resource

import app.di.ApiConfig
import app.di.PrefDataStore
import app.di.formatErrorMessage
import app.di.handleError

import com.app.syrolia.api.Response
import com.app.syrolia.api.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExchangeDetailsViewModel(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during creation if the saved state has no "id"
     * entry.
     */
    val exchangeId: String = checkNotNull(savedStateHandle["id"])
    @JvmField
    val detailsResult: MutableLiveData<Resource<ExchangeDetailsResponse>> = MutableLiveData()
    @JvmField
    val actionResult: MutableLiveData<Resource<Response>> = MutableLiveData()

    init {
        getExchangeDetails(exchangeId)
    }

    /** Cancels the convert exchange [id]; the outcome comes in actionResult. */
    fun cancelExchange(id: String): Job = viewModelScope.launch(Dispatchers.IO) {
        app.exchange.ui.CancelExchangeSuspend(this@ExchangeDetailsViewModel, id).invoke()
    }

    /**
     * Error replies and thrown exceptions both end as Status.ERROR with null data. A message of
     * exactly "timeout" is replaced by a fixed localized text, and any other message is passed on
     * unchanged.
     */
    fun getExchangeDetails(id: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                val token = prefDataStore.getToken()
                val response =
                    apiService.getExchangeDetails(token, id, ApiConfig.BASE_URL + "v2/exchange/detailsV2")
                if (response.isSuccess) {
                    detailsResult.postValue(Resource(Status.SUCCESS, response, null))
                } else {
                    detailsResult.postValue(
                        response.message.let {
                            when (it) {
                                "timeout" -> Resource(Status.ERROR, null, "اتصال ناموفق")
                                else -> Resource(Status.ERROR, null, response.message)
                            }
                        }
                    )
                }
            } catch (exception: Exception) {
                exception.handleError { _, errorMessage ->
                    val message = formatErrorMessage(errorMessage)
                    detailsResult.postValue(
                        message.let {
                            when (it) {
                                "timeout" -> Resource(Status.ERROR, null, "اتصال ناموفق")
                                else -> Resource(Status.ERROR, null, message)
                            }
                        }
                    )
                }
            }
        }
    }

}
