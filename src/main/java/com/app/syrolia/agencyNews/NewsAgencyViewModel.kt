/*
 * Loads a page of agency news on the IO dispatcher, stores the list as JSON in the cache under one
 * fixed key, reads it back and posts it to newsState. Observers get a value only after a fetch
 * succeeds; if all five attempts throw, nothing is posted.
 */
package com.app.syrolia.agencyNews

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import api.ApiService
import api.Resource

import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore

import cache.CacheDao

import com.app.syrolia.api.Status
import com.app.syrolia.cache.Cache
import com.app.syrolia.db.AppDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NewsAgencyViewModel(
    private val apiService: ApiService,
    private val prefDataStore: PrefDataStore,
    private val cacheDao: CacheDao,
    appDatabase: AppDatabase
) : ViewModel() {

    /**
     * Set with postValue because it is written from a background coroutine; its SUCCESS data is
     * null when the cache read finds nothing.
     */
    val newsState = MutableLiveData<Resource<List<AgencyNews>>>()

    fun getNews(
        page : String
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            run loadLatestNews@{
                // A failed attempt retries at once with no delay, and the labelled return stops
                // the loop after the first success.
                repeat(5) {
                    try{
                        val newsResponse: NewsAgencyResponse = apiService.getNewsAgencies(
                            prefDataStore.getToken(), page, ApiConfig.BASE_URL + "v2/core/agency/list"
                        )

                        cacheDao.insert(Cache("AGENCYNEWS", ErrorUtils.toJson(newsResponse.news)))
                        // The posted list is whatever the cache returns for the key, not the
                        // response object itself.
                        val latestCache = cacheDao.getCacheData("AGENCYNEWS")
                        val cachedNews: List<AgencyNews>? = if (latestCache != null) {
                            ErrorUtils.fromJson(latestCache)
                        } else null

                        newsState.postValue(Resource(Status.SUCCESS, cachedNews, null))
                        return@loadLatestNews
                    }catch (ex : Exception){
                        // failed attempt; try again, up to five times in all
                    }
                }
            }
        }
    }



}
