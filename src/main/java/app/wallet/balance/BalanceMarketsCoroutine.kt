/*
 * Loads the markets whose pair starts with a coin symbol, sets each one's last traded price from
 * the market depth, and posts them to the view model's markets LiveData. Cached markets are posted
 * first, and the list is fetched again and cached only when the cache row is missing or at least
 * an hour old. If any step throws, the cached markets are posted again without new prices.
 */
package app.wallet.balance

import androidx.lifecycle.MutableLiveData
import app.di.ApiConfig
import app.di.ErrorUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.app.syrolia.cache.Cache
import com.app.syrolia.live.syrolia.Depth
import com.app.syrolia.live.syrolia.Market
import com.app.syrolia.wallet.BalanceViewModel

suspend fun balanceMarketsCoroutine(viewModel: BalanceViewModel, symbol: String) {
    try {

        // Depth is fetched first, so if this request fails nothing below runs and the catch posts
        // only cached markets.
        val prices = viewModel.apiService.getMarketDepth(ApiConfig.BASE_URL + "v2/core/market/depth").data
        val cacheKey = "balance market"
        val cache = viewModel.cacheDao.getCache(cacheKey)

        // Posting the cached list before the age check gives the screen data even when the refresh
        // is skipped.
        cache?.apply {
            viewModel.cacheDao.getJson(cacheKey)?.let {
                Gson().fromJson<Map<String, List<Market>>>(it, object : TypeToken<Map<String, List<Market>>>() {}.type)
            }.flatten().filterBySymbol(symbol).setLastPrices(prices).postMarkets(viewModel)

        }

        // cached markets younger than an hour are not refreshed
        if (cache != null && !ErrorUtils.isOlderThan(cache.lastUpdate, 3600000L)) return

        viewModel.apiService
            .getMarkets(viewModel.prefStore.getToken(), ApiConfig.BASE_URL + "v2/core/market/list").data.apply {
                // The raw map is stored before flattening, so every later read parses the same
                // Map<String, List<Market>> shape.
                viewModel.cacheDao.insert(Cache(cacheKey, Gson().toJson(this)))
            }.flatten()
            .filterBySymbol(symbol)
            .setLastPrices(prices)
            .postMarkets(viewModel)

    } catch (e: Exception) {
        // If nothing is cached, a null map flattens to an empty list, which is still posted.
        viewModel.cacheDao.getJson("balance market")?.let {
            Gson().fromJson<Map<String, List<Market>>>(it, object : TypeToken<Map<String, List<Market>>>() {}.type)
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

/**
 * For the pair "BTC_USDT" the prefix "BTC" is compared with the symbol; a pair with no underscore
 * is compared whole.
 */
private fun List<Market>.filterBySymbol(symbol: String): List<Market> =
    filter { it.pair.split("_")[0] == symbol }

private fun List<Market>.setLastPrices(prices: Map<String, Depth?>): List<Market> {
    // The markets are changed in place, and a pair with no depth entry or no last transaction gets
    // a null value.
    forEach { it.value = prices[it.pair]?.lastTransaction?.price }
    return this
}

/**
 * postValue can be called off the main thread, and the cast throws if markets is not a
 * MutableLiveData.
 */
@Suppress("UNCHECKED_CAST")
private fun List<Market>.postMarkets(viewModel: BalanceViewModel) {
    (viewModel.markets as MutableLiveData<List<Market>>).postValue(ifEmpty { emptyList() })
}

/** [balanceMarketsCoroutine] as the coroutine block that the balance screen launches for its coin. */
class BalanceMarketsCoroutine(private val viewModel: BalanceViewModel, private val symbol: String, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<in Unit>) -> Any? {
    /**
     * Runs the function in the caller's thread until it first suspends, then returns the suspended
     * marker or the result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { balanceMarketsCoroutine(viewModel, symbol) }.startCoroutineUninterceptedOrReturn(completion)
}
