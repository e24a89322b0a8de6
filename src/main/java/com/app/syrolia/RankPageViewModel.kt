/*
 * Sends a rank with optional extra text to the account-verify endpoint on a background coroutine
 * and reports each attempt through registerStatus. It makes up to five attempts and stops at the
 * first one that succeeds.
 */
package com.app.syrolia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import cache.CacheDao
import app.di.ApiConfig
import app.di.PrefDataStore
import app.di.ErrorUtils.exceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RankPageViewModel(private val apiService: ApiService,
                   val prefDataStore: PrefDataStore,
                   private val cacheDao: CacheDao) : ViewModel() {

    var registerStatus = MutableLiveData<Boolean>()

    fun registerRank( rank: String
        ,smallInfo: String?) = viewModelScope.launch(Dispatchers.IO + exceptionHandler){
        var attemps = 0
        // Retries run back to back with no delay. After five failures the loop ends with
        // registerStatus last set to false.
        while (attemps < 5) {

            try {
                // A missing TraceToken cache entry makes !! throw, and the catch counts that as a
                // failed attempt.
                val token = cacheDao.getCache("TraceToken")!!.response
                val authToken = prefDataStore.getToken()

                apiService.verifyAccount(
                    token,
                    rank,
                    smallInfo,
                    authToken,
                    ApiConfig.BASE_URL + "v2/collect/rank/add"
                )
                registerStatus.postValue(true)
                return@launch
            } catch (e: Exception) {
                // False is posted on each failed attempt, so observers may see false several times
                // before a later true.
                registerStatus.postValue(false)
                attemps++
            }
        }

    }


    /** The rating sent, under the name the rank dialog's submit click (ClickDispatcher4 case 0) gives it. */
    fun submitRating(rank: String, smallInfo: String?) = registerRank(rank, smallInfo)
}
