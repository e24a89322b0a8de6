/*
 * Fetches current coin prices, keeps them in the view model's params, caches them as JSON under
 * the key "price", then posts true to loading.
 */
package app.alert.ui

import android.util.Log
import app.di.ApiConfig.BASE_URL
import app.di.ErrorUtils
import com.app.syrolia.alert.AlertViewModel
import com.app.syrolia.cache.Cache

suspend fun AlertViewModel.updateCoinPrices() {
    var map: Map<String, String>? = null
    try {
        val res = apiService.getPrice(BASE_URL + "v2/core/coins/price")
        map = res?.prices
        // If the response or its prices are null this throws, so nothing is cached and loading is
        // never posted.
        params = map!!
        cacheDao.insert(
            Cache(
                "price",
                ErrorUtils.toJson(map)
            )
        )
        loading.postValue(true)
    } catch (th: Exception) {
        Log.d("DEVTAG",
            "aaaaaaaaaaaaaaaaaaaaa"  + th.message
        )
    }
}
