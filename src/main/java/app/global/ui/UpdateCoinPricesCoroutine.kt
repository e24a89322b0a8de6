/*
 * Fetches current coin prices from the API and stores them as JSON in the cache under "price". Any
 * exception's message is logged rather than rethrown.
 */
package app.global.ui

import android.util.Log
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.cache.Cache
import com.app.syrolia.live.global.LiveViewModel

suspend fun updateCoinPrices(viewModel: LiveViewModel) {
    try {
        val response = viewModel.apiService.getPrice(ApiConfig.BASE_URL + "v2/core/coins/price")
        // A null response passes null prices to pricesToJson rather than skipping the insert.
        viewModel.cacheDao.insert(
            Cache("price", ErrorUtils.pricesToJson(response?.prices))
        )
    } catch (e: Exception) {
        Log.d("DEVTAG", e.message.toString())
    }
}
