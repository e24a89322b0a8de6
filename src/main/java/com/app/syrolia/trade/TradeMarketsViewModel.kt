/*
 * Keeps sort mode, sort order, filter flag, search query and depth data as state flows, and
 * derives the displayed items from them. A change to any of the five flows builds a new
 * DepthMarketFilter and runs SortedCoinsCoroutine on it, and results for an older filter stop
 * being collected.
 */
package com.app.syrolia.trade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

import app.trade.ui.SortedCoinsCoroutine
import app.syrolia.dao.FavoriteDao

import com.app.syrolia.db.Favorite
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Depth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

class TradeMarketsViewModel(
    val favoriteDao: FavoriteDao
) : ViewModel() {

    var pageIndex: Int = 1

    var sortModeFlow = MutableStateFlow(SortMode.PERCENT)
    var sortTypeFlow = MutableStateFlow(SortType.DESC)

    val depthsFlow: MutableStateFlow<List<Depth>> =
        MutableStateFlow(emptyList())

    var filterVisibleFlow =
        MutableStateFlow(false)

    var queryFlow = MutableStateFlow<String?>(null)

    val favoritesLiveData =
        MutableLiveData<Pair<Favorite, Boolean>>()

    /**
     * combine emits only after every source has a value, and state flows always have one, so the
     * first filter is built at once.
     */
    val items = combine(
        depthsFlow,
        sortModeFlow,
        sortTypeFlow,
        filterVisibleFlow,
        queryFlow
    ) { depths, sortMode, sortType, filterVisible, query ->
        DepthMarketFilter(depths, sortMode, sortType, filterVisible, query)
    }.flatMapLatest { filter ->
        val (
            depths,
            sortMode,
            sortType,
            filterVisible,
            query
        ) = filter

        // A null query reaches the coroutine as an empty string.
        val coroutine = SortedCoinsCoroutine(
            this@TradeMarketsViewModel,
            depths,
            sortType,
            sortMode,
            filterVisible,
            query.orEmpty()
        )

        liveData(
            block = { coroutine.invokeSuspend(this) }
        ).asFlow()
    }.asLiveData()
}
