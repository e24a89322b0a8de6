/*
 * Fetches current coin prices without checking the cache, applies them to symbolNames and
 * overwrites the "price" cache entry.
 */
package app.exchange.coroutines

import android.util.Log
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.cache.Cache
import com.app.syrolia.exchange.ExchangeViewModel

suspend fun UpdateCoinPricesCoroutine(viewModel: ExchangeViewModel) {
    try {
        val result = viewModel.apiService.getPrice(ApiConfig.BASE_URL + "v2/core/coins/price")

        val priceMap = result.prices

        viewModel.symbolNames = priceMap

        viewModel.cacheDao.insert(
            Cache(
                "price", ErrorUtils.toJson(priceMap)
            )
        )

        // The loading flag is set only after both the update and the cache write succeed. On
        // failure the exception message is only logged.
        viewModel.loadingState.value = true

    } catch (e: Exception) {
        Log.d("DEVTAG", e.message.toString())
    }
}
