package app.wallet.balance

import androidx.lifecycle.MutableLiveData
import app.di.ErrorUtils
import com.app.syrolia.cache.Cache
import com.app.syrolia.live.syrolia.Depth
import com.app.syrolia.live.syrolia.Market
import com.app.syrolia.wallet.BalanceViewModel

suspend fun balanceMarketsCoroutine(viewModel: BalanceViewModel, symbol: String) {
    try {

        val prices = viewModel.apiService.getPrice().data
        val cacheKey = "balance market"
        val cache = viewModel.cacheDao.getCache(cacheKey)

        cache?.apply {
            viewModel.cacheDao.getJson(cacheKey)?.let {
                ErrorUtils.parseMarkets(it)
            }.flatten().filterBySymbol(symbol).setLastPrices(prices).postMarkets(viewModel)

        }

        // cached markets younger than an hour are not refreshed
        if (cache != null && !ErrorUtils.isOlderThan(cache.lastUpdate, 3600000L)) return

        viewModel.apiService
            .cancelConvert(viewModel.prefStore.getToken()).data.apply {
                viewModel.cacheDao.insert(Cache(cacheKey, ErrorUtils.toJson(this)))
            }.flatten()
            .filterBySymbol(symbol)
            .setLastPrices(prices)
            .postMarkets(viewModel)

    } catch (e: Exception) {
        viewModel.cacheDao.getJson("balance market")?.let {
            ErrorUtils.parseMarkets(it)
        }.flatten()
            .filterBySymbol(symbol)
            .postMarkets(viewModel)
    }
}

private fun Map<String, List<Market>>?.flatten(): List<Market> {
    val markets = ArrayList<Market>()
    this?.values?.forEach { markets.addAll(it) }
    return markets
}

private fun List<Market>.filterBySymbol(symbol: String): List<Market> =
    filter { it.pair.split("_")[0] == symbol }

private fun List<Market>.setLastPrices(prices: Map<String, Depth?>): List<Market> {
    forEach { it.value = prices[it.pair]?.lastTransaction?.price }
    return this
}

@Suppress("UNCHECKED_CAST")
private fun List<Market>.postMarkets(viewModel: BalanceViewModel) {
    (viewModel.markets as MutableLiveData<List<Market>>).postValue(ifEmpty { emptyList() })
}
