/*
 * Holds the search text for a market list and exposes the matching markets as LiveData. A new
 * query replaces the previous load and starts another through marketsLoadCoroutine.
 */
package com.app.syrolia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import api.ApiService
import cache.CacheDao
import app.di.PrefDataStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import app.ui.marketsLoadCoroutine

class MarketListViewModel(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore,
    val cacheDao: CacheDao,
) : ViewModel() {

    /**
     * Starts empty, so the first load runs with an empty query; assigning an equal value emits
     * nothing.
     */
    val query = MutableStateFlow("")

    // markets are reloaded for the latest query value
    @OptIn(ExperimentalCoroutinesApi::class)
    val liveMarkets  = combine(query) { it }
    .flatMapLatest {
            // combine over one flow passes a one-element array, so last() is the current query;
            // flatMapLatest stops collecting the older load.
            liveData { marketsLoadCoroutine(this@MarketListViewModel, it.last(), this) }.asFlow()
        }
      .asLiveData()

}
