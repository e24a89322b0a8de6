/*
 * Keeps a coin list for a zone and re-sorts it whenever the list, the sort field or the sort
 * direction changes. The init block reads the coins passed in the saved state and hands them to
 * updateCoins on the Default dispatcher. coinsLiveData combines query, sortMode and sortType into
 * one triple and runs emitSortedCoins for each new triple.
 */
package com.app.syrolia.live.zone

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.syrolia.zone.emitSortedCoins
import app.syrolia.zone.updateCoins
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import app.di.ErrorUtils
import app.di.PrefDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class ZoneViewModel(
    val apiService: ApiService,
    prefDataStore: PrefDataStore,
    val appDatabase: AppDatabase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    @JvmField
    var sortMode = MutableStateFlow(SortMode.PERCENT)
    @JvmField
    var sortType = MutableStateFlow(SortType.DESC)
    var query = MutableStateFlow<List<HotCoin>>(emptyList())

    init {
        // The "coins" array must be present in the saved state, or !! throws and construction
        // fails.
        val coins = savedStateHandle.get<Array<HotCoin>>("coins")!!
        viewModelScope.launch(Dispatchers.Default + ErrorUtils.exceptionHandler) {
            updateCoins(this@ZoneViewModel, coins.toList())
        }
    }

    @JvmField
    val coinsLiveData = combine(
        query,
        sortMode,
        sortType
    ) { query, mode, type -> Triple(query, mode, type) }
        .flatMapLatest { (query, mode, type) ->
            liveData {
                emitSortedCoins(type, mode, query)
            }.asFlow()
        }.asLiveData()

    // Java callers read sortMode/sortType both as fields and through getters
    fun getSortMode() = sortMode
    fun getSortType() = sortType
}
