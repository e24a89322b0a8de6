/*
 * Fetches current coin prices and caches them as JSON under "price". Any failure is only logged
 * under DEVLOG, and the cache is not written.
 */
package app.ui

import android.util.Log
import app.di.mapToJson
import app.di.ApiConfig
import com.app.syrolia.HomeViewModel
import com.app.syrolia.cache.Cache

suspend fun updateCoinPricesCoroutine(viewModel: HomeViewModel) {
    try {
        val prices = viewModel.apiService.getPrice(ApiConfig.BASE_URL + "v2/core/coins/price").prices
        viewModel.cacheDao.insert(Cache("price", prices.mapToJson()))
    } catch (e: Exception) {
        Log.d(
                "DEVLOG", e.message.toString()
        )
    }
}
