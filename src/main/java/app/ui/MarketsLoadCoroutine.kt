/*
 * Feeds a LiveData with markets whose pair contains the query, ignoring case, using the cache
 * first and the network second. Any cached list is emitted at once, and the network is skipped
 * unless isExpired(60000) reports it stale. Otherwise the TMN markets and then the USDT markets
 * are merged and stored under "market", and the filtered cache is emitted again. Any exception
 * falls back to emitting whatever is cached.
 */
package app.ui

import androidx.lifecycle.LiveDataScope
import app.di.ApiConfig
import app.di.isExpired
import app.di.marketsToJson
import app.di.toMarketList
import com.app.syrolia.MarketListViewModel
import com.app.syrolia.cache.Cache
import com.app.syrolia.live.syrolia.Market
import java.util.Locale

suspend fun marketsLoadCoroutine(
    viewModel: MarketListViewModel,
    query: String,
    liveData: LiveDataScope<List<Market>>
) {
    // A null string gives an empty list. An empty query keeps every market, because contains("")
    // is true. For example, the query "Btc" matches the pair "BTCUSDT".
    fun filterMarkets(marketList: String?): List<Market> {
        val markets = marketList?.toMarketList() ?: emptyList()
        val filteredList = mutableListOf<Market>()
        for (value in markets) {
            val coinText = value.pair.lowercase(Locale.ROOT)
            val searchQuery = query.lowercase(Locale.ROOT)
            val containsSearchQuery = coinText.contains(searchQuery)
            if (containsSearchQuery) {
                filteredList.add(value)
            }
        }
        return filteredList
    }
    try {
        val cachedData = viewModel.cacheDao.getCache("market")
        // Show the cached markets first
        if (cachedData != null) {
            liveData.emit(filterMarkets(viewModel.cacheDao.getCacheData("market")))
            if (!(cachedData.lastUpdate.isExpired(60000))) {
                // Agar 60 sania az zamane nshte request jadid nazanin
                return
            }
        }
        val response = viewModel.apiService.getMarkets(viewModel.prefDataStore.getToken(), ApiConfig.BASE_URL + "v2/core/market/list")
        val tmnData = response.data["TMN"] ?: emptyList()
        val usdtData = response.data["USDT"] ?: emptyList()
        val marketList = mutableListOf<Market>()
        marketList.addAll(tmnData)
        marketList.addAll(usdtData)
        viewModel.cacheDao.insert(Cache("market", marketList.marketsToJson()))
        // Re-reads the cache instead of emitting marketList, so every emission passes through the
        // same JSON round trip.
        liveData.emit(filterMarkets(viewModel.cacheDao.getCacheData("market")))
    } catch (e: Exception) {
        // Agar error dasht beroie berozresani data ke dokhoneye hastand
        liveData.emit(filterMarkets(viewModel.cacheDao.getCacheData("market")))
    }
}
