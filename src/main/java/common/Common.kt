package common

import app.di.ErrorUtils
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.syrolia.Market

// The app's cache helpers (app.di.ErrorUtils) under the names and package that the coin and live view models import them by
val exceptionHandler get() = ErrorUtils.exceptionHandler
fun hotCoinsToJson(coins: List<HotCoin>): String = ErrorUtils.hotCoinsToJson(coins)
fun isExpired(lastUpdate: Long, maxAgeMs: Long): Boolean = ErrorUtils.isExpired(lastUpdate, maxAgeMs)
fun marketsToJson(markets: List<Market>): String = ErrorUtils.marketsToJson(markets)
fun parseGainers(json: String) = ErrorUtils.parseGainers(json)
fun parseHotCoins(json: String): List<HotCoin> = ErrorUtils.parseHotCoins(json)
fun parseMarkets(json: String): List<Market> = ErrorUtils.parseMarkets(json)
fun parseNewCoins(json: String): List<HotCoin> = ErrorUtils.parseHotCoins(json)
fun parsePrices(json: String): Map<String, String> = ErrorUtils.parsePrices(json)
fun pricesToJson(prices: Map<String, String>?): String = ErrorUtils.pricesToJson(prices)
fun toMarkets(coins: List<HotCoin>): List<Market> = ErrorUtils.toMarkets(coins)
fun List<HotCoin>.toJson(): String = ErrorUtils.hotCoinsToJson(this)
fun List<HotCoin>.toNewCoinsJson(): String = ErrorUtils.hotCoinsToJson(this)
fun com.app.syrolia.coin.Gainers.toGainersJson(): String = ErrorUtils.gainersToJson(this)
