package app.coin.ui

import api.Resource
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

class UpdateCoinsLambda(private val viewModel: CoinViewModel, private val hotCoins: List<HotCoin>?) {
    suspend operator fun invoke() {
        val coinDao = viewModel.appDatabase.coinDao()
        try {
            val cache = viewModel.cacheDao.getCache("price")
            if (cache == null || ErrorUtils.isExpired(cache.lastUpdate, 1000L * 60)) {
                val price: Price = viewModel.apiService.getPrice()
                val json: String = ErrorUtils.toJson(price.getPrices())
                viewModel.cacheDao.insertCache(Cache("price", json))
            }
            val priceString = viewModel.cacheDao.getCacheValue("price")
            
            if (priceString != null) {
                val prices = ErrorUtils.fromJson(priceString)
                val usdRate = prices["D"].toString().toDouble()
                
                val updatedCoins = ArrayList<HotCoin>()
                for (coin in hotCoins!!) {
                    coin.setName(coinDao.getCoinName(coin.getSymbol()))
                    val priceUsd = BigDecimal(prices[coin.getSymbol().lowercase(Locale.ROOT)])
                    coin.setPrice(priceUsd.toPlainString())

                    val priceTmn = BigDecimal(usdRate)
                        .multiply(BigDecimal(prices[coin.getSymbol().lowercase(Locale.ROOT)]))
                    coin.setTmn(priceTmn.toPlainString())
                    updatedCoins.add(coin)
                }
                
                viewModel.getHotCoins().j(Resource(Status.SUCCESS, updatedCoins, null))
            }
        } catch (e: NoInternetException) {
            // network failures leave the current coins unchanged
        } catch (e: SocketTimeoutException) {
            // network failures leave the current coins unchanged
        } catch (e: Exception) {
            // fall back to the cached prices, using "0" for any value that cannot be read
            val priceString = viewModel.cacheDao.getCacheValue("price")
            if (priceString != null) {
                val prices = ErrorUtils.fromJson(priceString)
                val usdRate = prices["D"].toString().toDouble()
                
                val updatedCoins = ArrayList<HotCoin>()
                for (coin in hotCoins!!) {
                    coin.setName(coinDao.getCoinName(coin.getSymbol()))
                    try {
                        val priceUsd = BigDecimal(prices[coin.getSymbol().lowercase(Locale.ROOT)])
                        coin.setPrice(priceUsd.toPlainString())
                    } catch (e1: Exception) {
                        coin.setPrice("0")
                    }

                    try {
                        val priceTmn = BigDecimal(usdRate)
                            .multiply(BigDecimal(prices[coin.getSymbol().lowercase(Locale.ROOT)]))
                        coin.setTmn(priceTmn.toPlainString())
                    } catch (e1: Exception) {
                        coin.setTmn("0")
                    }
                    updatedCoins.add(coin)
                }
                viewModel.getHotCoins().j(Resource(Status.SUCCESS, updatedCoins, null))
            }
        }
    }
}
