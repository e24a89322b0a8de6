/*
 * Loads the coin price map into the view model's symbolNames, reusing the "price" cache entry
 * while isExpired reports it as still fresh for a 60_000L window. Otherwise it fetches prices from
 * the API, stores them as JSON in the cache and reads them back. Any exception is passed to
 * ErrorUtils.logError, and symbolNames keeps its previous value.
 */
package app.exchange.coroutines

import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.cache.Cache
import com.app.syrolia.exchange.ExchangeViewModel

suspend fun InitGlobalPricesCoroutine(model: ExchangeViewModel) {
    try {
        val cache = model.cacheDao.get("price")
        // A missing row or an expired one falls through to the network fetch. A fresh row returns
        // early even when its payload cannot be parsed.
        if (cache != null && !ErrorUtils.isExpired(cache.lastUpdate, 60_000L)) {
            val prices = model.cacheDao.getPayload("price")
                ?.let { ErrorUtils.parsePrices(it) }
            if (prices != null) {
                model.symbolNames = prices
            }
            return
        }

        val result = model.apiService.getPrice(ApiConfig.BASE_URL + "v2/core/coins/price")
        val priceMap = result.prices

        model.cacheDao.insert(
            Cache(
                "price",
                ErrorUtils.toJson(priceMap)
            )
        )

        // The fresh prices are read back from the cache, so they go through the same parsePrices
        // path as cached ones.
        val updated = model.cacheDao.getPayload("price")
            ?.let { ErrorUtils.parsePrices(it) }
        if (updated != null) {
            model.symbolNames = updated
        }

    } catch (e: Exception) {
        ErrorUtils.logError(e) { _, _ ->
        }
    }
}
