/*
 * Keeps the cached chart list under the "charts" key fresh, fetching it from the server and
 * storing it as JSON only when needed.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.ChartList
import com.app.syrolia.MainViewModel
import com.app.syrolia.cache.Cache
import com.google.gson.Gson
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

fun MainViewModel.getChartsList() {
    viewModelScope.launch {
        // Up to five attempts; the cached list is refreshed when missing or older than an hour.
        repeat(5) {
            try {
                // A cache read that throws also counts as a failed attempt and is retried.
                val cache = cacheDao.getCache("charts")
                if (cache == null || ErrorUtils.isExpired(cache.lastUpdate, TimeUnit.HOURS.toMillis(1))) {
                    val response = apiService.getChartList(ApiConfig.baseUrl + "v2/core/exchange/charts/list")
                    cacheDao.saveCache(
                        Cache(
                            "charts",
                            Gson().toJson(response.data, ChartList::class.java)
                        )
                    )
                }
                // Leaves the coroutine after the first attempt that finishes without an exception,
                // so later attempts run only after a failure.
                return@launch
            } catch (_: Exception) {
            }
        }
    }
}
