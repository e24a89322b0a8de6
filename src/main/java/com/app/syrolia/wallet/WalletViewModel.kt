package com.app.syrolia.wallet

import android.text.format.DateUtils.SECOND_IN_MILLIS
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import cache.CacheDao
import app.syrolia.dao.CoinDao
import app.di.ApiConfig
import app.di.PrefDataStore
import app.di.isExpired
import app.di.jsonToMap
import app.di.toJson
import app.wallet.balance.ManageBalancesJob
import app.wallet.balance.updatePrices
import com.app.syrolia.cache.Cache
import com.app.syrolia.util.G
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class WalletViewModel @Inject constructor(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore,
    val coinDao: CoinDao,
    val cacheDao: CacheDao
) : ViewModel() {
    @JvmField
    var showEmptyState = false

    @JvmField
    val financeState: MutableLiveData<Resource<List<Finance>>> = MutableLiveData()

    @JvmField
    val textState = MutableLiveData<String>()

    var balanceItems = arrayListOf<BalanceItem>()

    @JvmField
    var refreshTimer: Timer? = null
    @JvmField
    var pollTimer: Timer? = null

    @JvmField
    val searchQuery = MutableLiveData("")
    @JvmField
    val isVisible = MutableLiveData(true)
    @JvmField
    val filteredBalances = MediatorLiveData<List<BalanceItem>>() // Mediator for combined logic

    override fun onCleared() {
        // Cancel and release the refresh timer
        refreshTimer?.cancel()
        refreshTimer?.purge()
        // Set to null so the ViewModel no longer holds the cancelled timer.
        refreshTimer = null
    }

    init {

        // Add sources to the MediatorLiveData
        filteredBalances.addSource(searchQuery) {
            // A null visibility counts as off, which hides zero balances.
            filteredBalances.value = filterBalances(it, isVisible.value ?: false)
        }

        filteredBalances.addSource(isVisible) {
            filteredBalances.value = filterBalances(searchQuery.value ?: "", it ?: false)
        }

        // Sets G.isActive, with true as the default, before the first balance load is launched.
        checkVisibility()
        getBalances()
    }

    // Loads balances from the cache, then refreshes them from the server when needed
    fun getBalances() =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Retrieve the cached balance data from the cache table
                val cachedBalance = cacheDao.getCache("balance")

                // Cached values are shown at once, so the list has content while the server call
                // runs.
                if (cachedBalance != null) {
                    // Update display with cached data first
                    updateBalances(
                        this@WalletViewModel,
                        balances = cacheDao.getCacheData("balance")
                            ?.let { (it.jsonToMap()) },
                        blockedBalances = cacheDao.getCacheData("blockedBalance")
                            ?.let { (it.jsonToMap()) },
                    )

                }


                //check if cache is older than 10 seconds
                if (cachedBalance != null && !cachedBalance.lastUpdate.isExpired(10 * SECOND_IN_MILLIS)) {
                    // A cache younger than 10 * 1000 = 10000 ms is used as it is, and no request
                    // is made.
                    return@launch
                }

                // Read the token from the preference data store
                val token = prefDataStore.getToken()

                // Any failure from here on lands in the catch, which shows whatever the cache
                // holds.
                val balanceResponse = apiService.getBalances(
                    token, ApiConfig.BASE_URL + "v2/users/wallets/balances"
                )

                // The cache is written before the display, so the fallback and any call within the
                // next 10 seconds read these values.
                cacheDao.insert(
                    Cache(
                        title = "balance",
                        response = balanceResponse.data.balances.toJson()
                    )
                )
                cacheDao.insert(
                    Cache(
                        title = "blockedBalance",
                        response = balanceResponse.data.blocked.toJson()
                    )
                )

                // Show the fresh balances
                updateBalances(
                    this@WalletViewModel,
                    balances = balanceResponse.data.balances,
                    blockedBalances = balanceResponse.data.blocked
                )

            } catch (ex: Exception) {
                // Fall back to the cached balances
                updateBalances(
                    this@WalletViewModel,
                    balances = cacheDao.getCacheData("balance")?.let { it.jsonToMap() },
                    blockedBalances = cacheDao.getCacheData("blockedBalance")
                        ?.let { (it.jsonToMap()) },
                )
            }
        }

    companion object {
        @JvmStatic
        fun updateBalances(
            viewModel: WalletViewModel,
            balances: Map<String, String>?,
            blockedBalances: Map<String, String>?,
        ) = viewModel.viewModelScope.launch(Dispatchers.Main) {
            // Runs on the main thread; callers on the IO dispatcher switch to it through this
            // launch.
            ManageBalancesJob(balances, blockedBalances, viewModel).run()
        }
    }

    /**
     * Keeps items whose symbol contains the query or whose name has a word starting with it, so an
     * empty query keeps all. Both sorts are stable: symbols starting with the query come first,
     * and exact matches lead within that group.
     */
    fun filterBalances(query: String, visible: Boolean): List<BalanceItem> {
        // Filter balances by symbol or name words, then sort by how the symbol matches the query
        val filtered = balanceItems.filter {
            it.symbol.lowercase()
                .contains(query.lowercase()) || it.name?.lowercase()?.split(" ")
                ?.any { it2 -> it2.startsWith(query.lowercase()) } == true
        }.sortedByDescending { it.symbol.uppercase() == query }
            .sortedByDescending { it.symbol.uppercase().startsWith(query) }

        // With visibility off, items whose total is exactly 0.0 are left out.
        return if (!visible) {
            // Hide zero balances
            filtered.filter { it.total != 0.0 }
        } else {
            filtered
        }
    }

    /**
     * Reads the balance visibility preference into [G.isActive]
     */
    fun checkVisibility() = runBlocking {
        G.isActive = prefDataStore.getValue(PrefDataStore.BALANCE_VISIBILITY_KEY, true)
    }


    /** Refreshes the coin prices the wallet's values are worked out with. */
    fun fetchPrices() = viewModelScope.launch(Dispatchers.IO) {
        updatePrices(this@WalletViewModel)
    }

    // The name the merged group app.ui.FragmentActionHandler gives getBalances
    fun fetchBalances() = getBalances()

    // The name WalletFragment gives this member
    fun getBalances3() = getBalances()

    // The live data the wallet's merged result observer (ResultObserver case 7) sets again to itself after the
    // currency tab changed: the search query, so the balance list is filtered and shown again
    val refreshTrigger: MutableLiveData<String>
        get() = searchQuery
}
