/*
 * Fills in names, USD prices and "tmn" prices for a list of hot coins and posts the list to the
 * view model. It reuses the cached "price" JSON and fetches fresh prices from the API only when
 * that entry is missing or stale. Both the normal path and the fallback read the JSON back from
 * the cache, parse it, and multiply each coin's price by the "D" rate. Network exceptions leave
 * the posted coins as they are.
 */
package app.coin.ui

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import app.ui.NoInternetException
import com.app.syrolia.api.Status
import com.app.syrolia.cache.Cache
import com.app.syrolia.coin.CoinViewModel
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.wallet.Price
import java.math.BigDecimal
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Each HotCoin in hotCoins is changed in place, and those same objects make up the posted list.
 */
class UpdateCoinsLambda(private val viewModel: CoinViewModel, private val hotCoins: List<HotCoin>?) {
    suspend operator fun invoke() {
        val coinDao = viewModel.appDatabase.coinDao()
        try {
            val cache = viewModel.cacheDao.getCache("price")
            // Refetches only if there is no entry or isExpired reports lastUpdate stale for a
            // 1000L * 60 = 60000 window.
            if (cache == null || ErrorUtils.isExpired(cache.lastUpdate, 1000L * 60)) {
                val price: Price = viewModel.apiService.getPrice(ApiConfig.BASE_URL + "v2/core/coins/price")
                val json: String = ErrorUtils.pricesToJson(price.prices)
                viewModel.cacheDao.insertCache(Cache("price", json))
            }
            // Reads the entry back even right after insertCache, so a fresh fetch and an old cache
            // both go through the same parsing.
            val priceString = viewModel.cacheDao.getCacheValue("price")
            
            if (priceString != null) {
                val prices = ErrorUtils.parsePrices(priceString)
                // This one rate scales every coin: a rate of 2 with a coin price of 1.5 gives a
                // tmn of 3.
                val usdRate = prices["D"].toString().toDouble()
                
                val updatedCoins = ArrayList<HotCoin>()
                for (coin in hotCoins!!) {
                    coin.name = coinDao.getCoinName(coin.symbol)
                    // Locale.ROOT keeps the lowercasing the same on every device locale, so keys
                    // like "i" still match.
                    val priceUsd = BigDecimal(prices[coin.symbol.lowercase(Locale.ROOT)])
                    coin.price = priceUsd.toPlainString()

                    val priceTmn = BigDecimal(usdRate)
                        .multiply(BigDecimal(prices[coin.symbol.lowercase(Locale.ROOT)]))
                    coin.tmn = priceTmn.toPlainString()
                    updatedCoins.add(coin)
                }
                
                // postValue can be called off the main thread, so it is used from this suspend
                // function.
                viewModel.coins.postValue(Resource(Status.SUCCESS, updatedCoins, null))
            }
        } catch (e: NoInternetException) {
            // network failures leave the current coins unchanged
        } catch (e: SocketTimeoutException) {
            // network failures leave the current coins unchanged
        } catch (e: Exception) {
            // fall back to the cached prices, using "0" for any value that cannot be read
            val priceString = viewModel.cacheDao.getCacheValue("price")
            if (priceString != null) {
                val prices = ErrorUtils.parsePrices(priceString)
                val usdRate = prices["D"].toString().toDouble()
                
                val updatedCoins = ArrayList<HotCoin>()
                for (coin in hotCoins!!) {
                    coin.name = coinDao.getCoinName(coin.symbol)
                    // Each field has its own try, so a symbol that is missing or unreadable sets
                    // only that field to "0" and the loop goes on.
                    try {
                        val priceUsd = BigDecimal(prices[coin.symbol.lowercase(Locale.ROOT)])
                        coin.price = priceUsd.toPlainString()
                    } catch (e1: Exception) {
                        coin.price = "0"
                    }

                    try {
                        val priceTmn = BigDecimal(usdRate)
                            .multiply(BigDecimal(prices[coin.symbol.lowercase(Locale.ROOT)]))
                        coin.tmn = priceTmn.toPlainString()
                    } catch (e1: Exception) {
                        coin.tmn = "0"
                    }
                    updatedCoins.add(coin)
                }
                viewModel.coins.postValue(Resource(Status.SUCCESS, updatedCoins, null))
            }
        }
    }
}
