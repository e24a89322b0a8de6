package com.app.syrolia.staking

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import cachedao.CacheDao
import app.syrolia.dao.CoinDao
import com.app.syrolia.api.Status
import com.app.syrolia.cache.Cache
import com.app.syrolia.util.G
import com.app.syrolia.wallet.BalanceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.PrefDataStore
import prefs.asJson
import prefs.isExpired
import prefs.jsonToMap

class StakingViewModel(
    private val apiService: ApiService,
    private val prefStore: PrefDataStore,
    private val cacheDao: CacheDao,
    private val coinDao: CoinDao
): ViewModel() {
    val stakingInfoState = MutableLiveData<Resource<Map<String, List<StakingInfo>>>>()
    private var pending: Boolean = false
    private var stakingData: Map<String, List<StakingInfo>>? = null
    private val balances = MutableLiveData<List<BalanceItem>>()
    val searchQuery = MutableLiveData<String>("")
    val mediator = MediatorLiveData<Map<String, List<StakingInfo>>>()


    val enabledOnly = MutableLiveData<Boolean>(false)
    val favoritesOnly = MutableLiveData<Boolean>(false)

    var favoriteCoins = arrayListOf<String>()

    private fun filterStakingData(query: String, favoritesOnly: Boolean, enabledOnly: Boolean): Map<String, List<StakingInfo>>? {
        var data : Map<String, List<StakingInfo>>? = null
        try {
            data = stakingData?.let { dataNotNull ->
                dataNotNull.filter {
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
                data = data?.filter {
                    it.value.any { info ->
                        info.enable == "1"
                    }
                }
            } catch (e: Exception) {}

        }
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

    private fun getStakingInfo() = viewModelScope.launch(Dispatchers.IO) {
        for(i in 0..<5) {
            try {
                val result = apiService.getStakedList(prefStore.getToken())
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
            if(balanceCache!=null&& !balanceCache.lastUpdate.isExpired(10000)){
                return@launch
            }
            val balanceResult = apiService.getCoins(prefStore.getToken())
            cacheDao.insert(Cache("balance", asJson(balanceResult.data.balances)))
            cacheDao.insert(Cache("blockedBalance", asJson(balanceResult.data.blocked)))
            storeBalances(balanceResult.data.balances,balanceResult.data.blocked)
        }catch (e:Exception){
            val list = cacheDao.getValue("balance")?.jsonToMap()
            val blocked = cacheDao.getValue("blockedBalance")?.jsonToMap()
            storeBalances(list,blocked)
        }
    }
    private fun storeBalances(list: Map<String,List<StakingInfo>>?,blocked:Map<String,List<StakingInfo>>?) = viewModelScope.launch(Dispatchers.IO) {

            list?.let {
                balances.postValue(
                    list.map {
                        with(coinDao.getCoin(it.key) ?: G.emptyCoin) {
                            if (symbol.isEmpty())
                                if (it.key.lowercase() == "xrp")
                                    symbol = "XRP"
                        }
                        BalanceItem(
                            coinDao.getCoin(it.key) ?: G.emptyCoin,
                            name = G.coinList[it.key]?.name.orEmpty(),
                            address = prefStore.getCoinAddress(it.key),
                            coin = it.key,
                            freeBalance = it.value.sumOf { it.balance?.toDouble() ?: 0.0 },
                            totalBalance = it.value.sumOf { it.balance?.toDouble() ?: 0.0 }
                        )
                    }
                )
            }

    }
}
