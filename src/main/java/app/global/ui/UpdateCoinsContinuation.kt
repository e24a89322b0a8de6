/*
 * Refreshes the "price" cache from the API when it is missing or older than a minute, then fills
 * each given coin's name, prices, favorite flag and pair from the cached prices and publishes the
 * list as markets on the view model. Network and timeout exceptions leave the markets unchanged.
 * Any other exception reruns the same build from the cache, setting unreadable prices to "0".
 */
package app.global.ui

import com.app.syrolia.cache.Cache
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.global.LiveViewModel
import app.di.ApiConfig
import utils.isExpired
import app.di.ErrorUtils.parsePrices
import app.di.ErrorUtils.pricesToJson
import app.di.ErrorUtils.toMarkets
import app.ui.NoInternetException as NetworkException
import java.math.BigDecimal
import java.net.SocketTimeoutException
import java.util.Locale

suspend fun updateCoins(
    viewModel: LiveViewModel,
    coin: List<HotCoin>
) {
    try {
        val cache = viewModel.cacheDao.getCache("price")
        // The limit is 60 * 1000 = 60000 ms, so the API is called at most once a minute while the
        // cache is fresh.
        if (cache == null || isExpired(
                cache.lastUpdate,
                60 * 1000.toLong()
            )
        ) {
            viewModel.cacheDao.insert(
                Cache(
                    "price",
                    pricesToJson(viewModel.apiService.getPrice(ApiConfig.BASE_URL + "v2/core/coins/price").prices)
                )
            )
        }
        // With no cached data, the function returns and the markets stay as they are.
        val prices = viewModel.cacheDao.getCacheData("price")?.let { parsePrices(it) } ?: return
        // A missing or non-numeric "D" entry throws here and sends control to the generic catch.
        val parity = prices["D"].toString().toDouble()
        val list = mutableListOf<HotCoin>()
        val favorites = viewModel.favoriteDao.getFavorites().map { it.pair }
        coin.forEach { item ->
            if (favorites.contains("${item.symbol}_GBL")) {
                item.favorite = true
            }
            item.name = viewModel.coinDao.getCoinName(item.symbol)
            // A coin with no price throws here and drops the whole list into the fallback path.
            // For example, a parity of 2.0 and a price of "3.5" give a tmn of "7.0".
            item.price = BigDecimal(prices[item.symbol.lowercase()]).toPlainString()
            item.tmn =
                (BigDecimal(parity) * BigDecimal(prices[item.symbol.lowercase(Locale.getDefault())]))
                    .toPlainString()
            item.type = "GBL"
            item.pair = item.symbol.uppercase() + "_GBL"
            list.add(item)
        }
        viewModel.loading.value = true
        viewModel.rawMarkets.value = toMarkets(list)
    } catch (e: NetworkException) {
        // no connection: keep the current markets
    } catch (e: SocketTimeoutException) {
        // request timed out: keep the current markets
    } catch (e: Exception) {
        // fall back to the cached prices, defaulting unreadable values to "0"
        val prices = viewModel.cacheDao.getCacheData("price")?.let { parsePrices(it) } ?: return
        // Unlike the main path, a bad "D" entry here is not caught and propagates out of
        // updateCoins.
        val parity = prices["D"].toString().toDouble()
        val list = mutableListOf<HotCoin>()
        val favorites = viewModel.favoriteDao.getFavorites().map { it.pair }
        coin.forEach { item ->
            if (favorites.contains("${item.symbol}_GBL")) {
                item.favorite = true
            }
            item.name = viewModel.coinDao.getCoinName(item.symbol)
            // Each coin gets its own try, so one bad symbol zeroes only that coin.
            try {
                item.price = BigDecimal(prices[item.symbol.lowercase()]).toPlainString()
            } catch (e: Exception) {
                item.price = "0"
            }
            try {
                item.tmn =
                    (BigDecimal(parity) * BigDecimal(prices[item.symbol.lowercase()]))
                        .toPlainString()
            } catch (e: Exception) {
                item.tmn = "0"
            }
            item.type = "GBL"
            item.pair = item.symbol.uppercase() + "_GBL"
            list.add(item)
        }
        viewModel.loading.value = true
        viewModel.rawMarkets.value = toMarkets(list)
    }
}
