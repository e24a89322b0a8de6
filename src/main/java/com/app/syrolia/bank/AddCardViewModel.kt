/*
 * Sends a new card or sheba number to the server and reports the outcome through resultLiveData as
 * a Resource. The request runs on the IO dispatcher under ErrorUtils.handler. A failed response
 * and a thrown exception both end as an ERROR resource carrying a message, while success carries
 * the response.
 */
package com.app.syrolia.bank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.ErrorUtils
import app.di.PrefDataStore
import util.handleError
import util.toTranslationKey
import app.di.ApiConfig

class AddCardViewModel constructor(
    val apiService: ApiService,
    savedStateHandle: SavedStateHandle,
    val prefDataStore: PrefDataStore,
    val appDatabase: AppDatabase
) : ViewModel() {

    val resultLiveData = MutableLiveData<Resource<Response>>()

    fun addCard(type: NumberType, card: String) = viewModelScope.launch(
        Dispatchers.IO + ErrorUtils.handler
    ) {
        try {
            // CARD passes the number as the first number argument of addBank; every other type
            // passes it as the second, with the unused one null.
            val response = when (type) {
                NumberType.CARD -> apiService.addBank(
                    prefDataStore.getToken(), card, null, ApiConfig.BASE_URL + "v3/users/banks/add"
                )
                else -> apiService.addBank(
                    prefDataStore.getToken(), null, card, ApiConfig.BASE_URL + "v3/users/banks/add"
                )
            }
            if (response.isSuccess()) {
                resultLiveData.postValue(Resource(Status.SUCCESS, response, null))
            } else {
                var msg = response.getMsg()
                // A message equal to timeout is swapped for a fixed text; any other message passes
                // through unchanged.
                when (msg) {
                    "timeout" -> msg = "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642"
                }
                resultLiveData.postValue(Resource(Status.ERROR, null, msg))
            }
        } catch (e: Exception) {
            // The message is looked up in the error table by its translation key, then gets the
            // same timeout swap.
            e.handleError { _, mess ->
                var msg = appDatabase.errorDao.findFaByMsg(mess.toTranslationKey())
                when (msg) {
                    "timeout" -> msg = "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642"
                }
                resultLiveData.postValue(Resource(Status.ERROR, null, msg))
            }
        }
    }
}
