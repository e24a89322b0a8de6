/*
 * Serves a searchable, paged currency list, with network lookups and recent-coin storage. Each
 * query value builds a new Pager whose pages come from CurrencyListFactory, published as LiveData
 * in state. Lookup results come back through two channels.
 */
package com.app.syrolia.deposite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import api.ApiService
import app.deposit.tasks.CurrencyListFactory
import app.deposit.tasks.DepositUtils
import app.deposit.tasks.NetworksFetchJob
import app.di.PrefDataStore
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.wallet.Coin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CurrencyListViewModel(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore,
    @JvmField
    val appDatabase: AppDatabase
) : ViewModel() {
    val query = MutableStateFlow("")
    /**
     * Unbuffered channel: a send suspends until searchFlow is collected, and receiveAsFlow gives
     * each value to only one collector.
     */
    val searchChannel = Channel<Pair<String, Networks>>()
    val searchFlow = searchChannel.receiveAsFlow()
    val refreshChannel = Channel<PendingNetwork>()
    val refreshFlow = refreshChannel.receiveAsFlow()
    /**
     * flatMapLatest drops the previous Pager when query changes, so typing "b" then "bt" leaves
     * only the "bt" pager emitting.
     */
    val state = query.flatMapLatest {
        Pager(
            PagingConfig(
                pageSize = 20
            )
        ) {
            CurrencyListFactory(this@CurrencyListViewModel, it).invoke()
        }.flow.cachedIn(viewModelScope)
    }.cachedIn(CoroutineScope(Dispatchers.IO)).asLiveData()

    /** The deposit networks of [currency]: sent to [searchFlow], or to [refreshFlow] while an address is pending. */
    fun getNetworks(currency: String?): Job = viewModelScope.launch(Dispatchers.IO) {
        // A null currency throws NullPointerException inside the launched job.
        NetworksFetchJob(this@CurrencyListViewModel, currency!!).invoke()
    }

    fun addRecent(coin: Coin?): Job {
        // Launched outside viewModelScope, so the insert is not cancelled when the ViewModel is
        // cleared.
        return CoroutineScope(Dispatchers.IO).launch {
            appDatabase.getCoinDao().insertRecentCoin(
                coin?.let {
                    DepositUtils.toRecentCoin(it)
                }
            )
        }
    }
}
