/*
 * Loads five coin lists (new, losers, gainers, hot and market cap) through one cache-then-network
 * routine and publishes the result into one shared LiveData. Each loader reads its cache row, may
 * post the cached list, and returns early when the cache is not expired and its own G flag is
 * already set. Otherwise it fetches with the stored token, saves the JSON under its cache key,
 * reads it back, posts it and sets the flag. All posting goes through postCoins, which trims the
 * list and converts Gainer rows to HotCoin.
 */
package com.app.syrolia.coin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import com.app.syrolia.cache.Cache
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.util.G
import app.di.PrefDataStore
import app.di.ApiConfig
import app.di.ErrorUtils
import common.exceptionHandler
import common.isExpired
import common.parseGainers
import common.parseHotCoins
import common.parseNewCoins
import common.toGainersJson
import common.toJson
import common.toNewCoinsJson
import cache.CacheDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Timer

class CoinViewModel(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore,
    val cacheDao: CacheDao,
    val appDatabase: AppDatabase
): ViewModel() {
    /**
     * All five loaders post here, so whichever posts last decides what observers see; values
     * arrive through postValue from IO coroutines.
     */
    @JvmField val coins = MutableLiveData<Resource<List<HotCoin>>>()
    @JvmField
    var firstTimer: Timer? = null
    @JvmField
    var secondTimer: Timer? = null
    @JvmField
    var thirdTimer: Timer? = null
    @JvmField
    var fourthTimer: Timer? = null
    @JvmField
    var fifthTimer: Timer? = null
    fun getNewCoins() = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        // A failed step is retried, at most five times
        var retries = 0
        while (retries < 5) {
            try {
                // The cache row is read once per attempt and decides both whether a cached list
                // may be posted and whether the request can be skipped.
                val cache = cacheDao.getCache("new_coins")
                // Applies only on a retry. With showTicker false, attempt 0 posts nothing; if it
                // throws, attempt 1 posts the saved list and then tries the request again.
                if (cache != null && !G.showTicker && (retries >= 1)) {
                    val data = cacheDao.getCacheData("new_coins")
                    postCoins(data?.let { parseNewCoins(it) } ?: emptyList())
                }
                // Once a fetch has succeeded, every call posts the cached list first. This block
                // and the one above never both run, because they need opposite flag values.
                if (G.showTicker) {
                    val data = cacheDao.getCacheData("new_coins")
                    postCoins(data?.let { parseNewCoins(it) } ?: emptyList())
                }
                // Skipping the request needs both a cache row not expired under the 60000L limit
                // and the flag already set; a fresh cache with the flag unset still refetches.
                if (cache != null && !isExpired(cache.lastUpdate, 60000L)) {
                   if (G.showTicker) {
                       return@launch
                   }
                }
                val token = prefDataStore.getToken()
                val response = apiService.getNewCoins(token, ApiConfig.BASE_URL + "v2/core/coins/new/list")
                // The response is saved first and then read back, so the posted list is what the
                // cache now holds.
                cacheDao.saveCache(Cache("new_coins", response.coins.toNewCoinsJson()))
                val data = cacheDao.getCacheData("new_coins")
                postCoins(data?.let { parseNewCoins(it) } ?: emptyList())
                // This is set only after a successful fetch; from then on, later calls post the
                // cache before checking freshness.
                G.showTicker = true
                return@launch
            } catch (e: Exception) {
                // Any exception from the cache, the token, the request or the parsing counts as
                // one attempt. After the fifth failure the coroutine ends with no further post.
                retries++
            }
        }
    }
    /**
     * This follows the same routine as getNewCoins, with the losers_coins key and the showCharts
     * flag.
     */
    fun getLoserCoins() = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        var retries = 0
        while (retries < 5) {
            try {
                val cache = cacheDao.getCache("losers_coins")
                if (cache != null && !G.showCharts && (retries >= 1)) {
                    val data = cacheDao.getCacheData("losers_coins")
                    postCoins(data?.let { parseGainers(it)?.losers?.toMutableList() } ?: emptyList())
                }
                if (G.showCharts) {
                    val data = cacheDao.getCacheData("losers_coins")
                    postCoins(data?.let { parseGainers(it)?.losers?.toMutableList() } ?: emptyList())
                }
                if (cache != null && !isExpired(cache.lastUpdate, 60000L)) {
                    if (G.showCharts) {
                        return@launch
                    }
                }
                val token = prefDataStore.getToken()
                val response = apiService.getGainersLosers(token, ApiConfig.BASE_URL + "v2/core/coins/gainers_losers/list")
                // The whole gainers/losers payload is stored, though only its losers part is
                // posted; getGainerCoins makes its own request and keeps its own copy under
                // gainer_coins.
                cacheDao.saveCache(Cache("losers_coins", response.coins.toGainersJson()))
                val data = cacheDao.getCacheData("losers_coins")
                // If parseGainers gives null, the chain yields null and an empty list is posted.
                postCoins(data?.let { parseGainers(it)?.losers?.toMutableList() } ?: emptyList())
                G.showCharts = true
                return@launch
            } catch (e: Exception) {
                retries++
            }
        }
    }
    /**
     * This mirrors getLoserCoins but posts the gainers half and tracks showPromos.
     */
    fun getGainerCoins() = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        var retries = 0
        while (retries < 5) {
            try {
                val cache = cacheDao.getCache("gainer_coins")
                if (cache != null && !G.showPromos && (retries >= 1)) {
                    val data = cacheDao.getCacheData("gainer_coins")
                    postCoins(data?.let { parseGainers(it)?.gainers?.toMutableList() } ?: emptyList())
                }
                if (G.showPromos) {
                    val data = cacheDao.getCacheData("gainer_coins")
                    postCoins(data?.let { parseGainers(it)?.gainers?.toMutableList() } ?: emptyList())
                }
                if (cache != null && !isExpired(cache.lastUpdate, 60000L)) {
                    if (G.showPromos) {
                        return@launch
                    }
                }
                val token = prefDataStore.getToken()
                val response = apiService.getGainersLosers(token, ApiConfig.BASE_URL + "v2/core/coins/gainers_losers/list")
                cacheDao.saveCache(Cache("gainer_coins", response.coins.toGainersJson()))
                val data = cacheDao.getCacheData("gainer_coins")
                postCoins(data?.let { parseGainers(it)?.gainers?.toMutableList() } ?: emptyList())
                G.showPromos = true
                return@launch
            } catch (e: Exception) {
                retries++
            }
        }
    }
    /**
     * This uses the same routine keyed hot_coins with showHistory; the JSON is written with toJson
     * and read back with parseHotCoins.
     */
    fun getHotCoins() = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        var retries = 0
        while (retries < 5) {
            try {
                val cache = cacheDao.getCache("hot_coins")
                if (cache != null && !G.showHistory && (retries >= 1)) {
                    val data = cacheDao.getCacheData("hot_coins")
                    postCoins(data?.let { parseHotCoins(it) } ?: emptyList())
                }
                if (G.showHistory) {
                    val data = cacheDao.getCacheData("hot_coins")
                    postCoins(data?.let { parseHotCoins(it) } ?: emptyList())
                }
                if (cache != null && !isExpired(cache.lastUpdate, 60000L)) {
                    if (G.showHistory) {
                        return@launch
                    }
                }
                val token = prefDataStore.getToken()
                val response = apiService.getHotCoins(token, ApiConfig.BASE_URL + "v2/core/coins/hot/list")
                cacheDao.saveCache(Cache("hot_coins", response.coins.toJson()))
                val data = cacheDao.getCacheData("hot_coins")
                postCoins(data?.let { parseHotCoins(it) } ?: emptyList())
                G.showHistory = true
                return@launch
            } catch (e: Exception) {
                retries++
            }
        }
    }
    fun getCapCoins() = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        var retries = 0
        while (retries < 5) {
            try {
                val cache = cacheDao.getCache("cap_coins")
                if (cache != null && !G.showDepth && (retries >= 1)) {
                    val data = cacheDao.getCacheData("cap_coins")
                    postCoins(data?.let { parseHotCoins(it) } ?: emptyList())
                }
                if (G.showDepth) {
                    val data = cacheDao.getCacheData("cap_coins")
                    postCoins(data?.let { parseHotCoins(it) } ?: emptyList())
                }
                // The market-cap cache passes 600000L, ten times the limit the other four loaders
                // use.
                if (cache != null && !isExpired(cache.lastUpdate, 600000L)) {
                    if (G.showDepth) {
                        return@launch
                    }
                }
                val token = prefDataStore.getToken()
                val response = apiService.getMarketCapList(token, ApiConfig.BASE_URL + "v2/core/coins/marketcap/list")
                cacheDao.saveCache(Cache("cap_coins", response.coins.toJson()))
                val data = cacheDao.getCacheData("cap_coins")
                // Market-cap rows share the HotCoin parser with getHotCoins.
                postCoins(data?.let { parseHotCoins(it) } ?: emptyList())
                G.showDepth = true
                return@launch
            } catch (e: Exception) {
                retries++
            }
        }
    }
    // Only the first six coins are posted
    private fun postCoins(coins: List<Any>): Job {
        // For 10 coins, subList gives indices 0 to 5; a list of six or fewer passes through whole.
        val shown = if (coins.size > 6) coins.subList(0, 6) else coins
        // Each post runs in its own coroutine; the loaders ignore the returned Job and do not wait
        // for it.
        return viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            @Suppress("UNCHECKED_CAST")
            // The gainers and losers lists come as Gainer rows; the tabs' adapter shows HotCoin rows
            this@CoinViewModel.coins.postValue(Resource.factory.success(shown.map {
                // Each element must be a Gainer or a HotCoin; a Gainer's tmn becomes text through
                // toString and stays null when absent.
                if (it is Gainer) HotCoin(it.symbol, it.price, it.percent, name = it.name, tmn = it.tmn?.toString()) else it as HotCoin
            }))
        }
    }
}
