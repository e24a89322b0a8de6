/*
 * Holds staking screen state. It fetches staking info with retries, keeps the latest map in
 * stakingData, and republishes a filtered copy through mediator when the search text or either
 * toggle changes. Balances are read from the cache first and from the API when no cache row exists
 * or it is stale, then handed to manageBalances.
 */
package com.app.syrolia.staking

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import cache.CacheDao
import app.syrolia.dao.CoinDao
import com.app.syrolia.api.Status
import com.app.syrolia.cache.Cache
import com.app.syrolia.util.G
import com.app.syrolia.wallet.BalanceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.PrefDataStore
import app.di.ApiConfig
import app.di.isExpired
import app.di.jsonToMap
import app.di.toJson
import app.staking.ui.manageBalances

class StakingViewModel(
    val apiService: ApiService,
    val prefStore: PrefDataStore,
    val cacheDao: CacheDao,
    val coinDao: CoinDao
): ViewModel() {
    @JvmField
    val stakingInfoState = MutableLiveData<Resource<Map<String, List<StakingInfo>>>>()
    @JvmField
    var pending: Boolean = false
    /**
     * The map from the latest successful fetch, which every filter reads; it stays null until a
     * request succeeds.
     */
    private var stakingData: Map<String, List<StakingInfo>>? = null
    @JvmField
    val balances = MutableLiveData<List<BalanceItem>>()
    @JvmField
    val searchQuery = MutableLiveData<String>("")
    /**
     * Filtered view of stakingData, recomputed by the three sources added in init.
     */
    @JvmField
    val mediator = MediatorLiveData<Map<String, List<StakingInfo>>>()


    @JvmField
    val enabledOnly = MutableLiveData<Boolean>(false)
    @JvmField
    val favoritesOnly = MutableLiveData<Boolean>(false)

    /**
     * The favorites filter compares these for exact equality with StakingInfo.coin.
     */
    var favoriteCoins = arrayListOf<String>()

    /**
     * Runs three filters in turn, each keeping a whole map entry if any one StakingInfo in its
     * list matches. Returns null when stakingData is null or the search step throws.
     */
    fun filterStakingData(query: String, favoritesOnly: Boolean, enabledOnly: Boolean): Map<String, List<StakingInfo>>? {
        var data : Map<String, List<StakingInfo>>? = null
        try {
            data = stakingData?.let { dataNotNull ->
                dataNotNull.filter {
                    // Search is case-sensitive: query "BT" keeps a list holding coin "BTC" but not
                    // one with only "btc". An empty query keeps every entry with a non-null coin
                    // or name.
                    it.value.any { info ->
                        info.coin?.contains(query, false) ?: false || info.name?.contains(query, false) ?: false
                    }
                }
            }
        }catch (e:Exception){
            data = null
        }
        if(enabledOnly) {
            try {
                // Matches only enable exactly "1"; if this throws, the search result is kept.
                data = data?.filter {
                    it.value.any { info ->
                        info.enable == "1"
                    }
                }
            } catch (e: Exception) {}

        }
        // An empty favoriteCoins list makes this step remove every entry.
        if(favoritesOnly) {
            try {
                data = data?.filter {
                    it.value.any { info ->
                        favoriteCoins.any { coin -> coin == info.coin}
                    }
                }
            }catch (e:Exception){
                // keep the unfiltered result
            }
        }
        return data
    }

    init {
        MutableLiveData<Boolean>()
        getStakingInfo()
        getBalances()
        if(stakingData==null || stakingData!!.isEmpty()){
            getStakingInfo()
        }
        // Each source passes its own new value and reads the other two from their LiveData,
        // defaulting to an empty query and false flags.
        mediator.addSource(searchQuery) { query ->
            mediator.postValue(filterStakingData(query, favoritesOnly.value ?: false, enabledOnly.value ?: false))
        }
        mediator.addSource(favoritesOnly) { favoritesOnlyFilter ->
            mediator.postValue(filterStakingData(searchQuery.value ?: "", favoritesOnlyFilter, enabledOnly.value ?: false))
        }
        mediator.addSource(enabledOnly) { enabledOnlyFilter ->
            mediator.postValue(filterStakingData(searchQuery.value ?: "", favoritesOnly.value ?: false, enabledOnlyFilter))
        }
    }

    /**
     * Up to five attempts. The first success stores the map, posts a SUCCESS Resource and stops.
     * Failures are swallowed, so nothing is posted if all five fail.
     */
    fun getStakingInfo() = viewModelScope.launch(Dispatchers.IO) {
        for(i in 0..<5) {
            try {
                val result = apiService.getStakingInfo(prefStore.getToken(), ApiConfig.BASE_URL + "v2/users/wallets/stake/info")
                stakingData = result.data
                stakingInfoState.postValue(Resource(Status.SUCCESS, result.data, null))
                return@launch
            }catch (e:Exception){
                // try again on the next attempt
            }
        }
    }

    fun getBalances() = viewModelScope.launch(Dispatchers.IO) {
        if(G.isGuest) return@launch
        try {
            val balanceCache = cacheDao.getCache("balance")
            if(balanceCache!=null) {
                val list = cacheDao.getValue("balance")?.jsonToMap()
                val blocked = cacheDao.getValue("blockedBalance")?.jsonToMap()
                storeBalances(list,blocked)
            }
            // A cached row is published first; the network is called only when no row exists or
            // isExpired(10000) reports it stale.
            if(balanceCache!=null&& !balanceCache.lastUpdate.isExpired(10000)){
                return@launch
            }
            val balanceResult = apiService.getBalances(prefStore.getToken(), ApiConfig.BASE_URL + "v2/users/wallets/balances")
            // Both maps are cached as JSON before publishing, so the catch branch and later calls
            // can read them.
            cacheDao.insert(Cache("balance", balanceResult.data.balances.toJson()))
            cacheDao.insert(Cache("blockedBalance", balanceResult.data.blocked.toJson()))
            storeBalances(balanceResult.data.balances,balanceResult.data.blocked)
        }catch (e:Exception){
            // Any failure falls back to whatever cached JSON exists; either map may be null here.
            val list = cacheDao.getValue("balance")?.jsonToMap()
            val blocked = cacheDao.getValue("blockedBalance")?.jsonToMap()
            storeBalances(list,blocked)
        }
    }
    private fun storeBalances(list: Map<String,String>?,blocked:Map<String,String>?) = viewModelScope.launch(Dispatchers.IO) {
        manageBalances(list, blocked, this@StakingViewModel)
    }

    // The name StakingFragment gives this member
    fun getBalances2() = getBalances()
}
