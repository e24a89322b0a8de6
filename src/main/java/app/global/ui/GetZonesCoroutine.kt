/*
 * Publishes cached zones to viewModel.hotCoins first. It then fetches zones from the API, caches
 * them under "zones" and publishes them again, but only when no cache entry exists or
 * ErrorUtils.isExpired flags the entry's lastUpdate against 60000L. A stale entry is therefore
 * posted twice, old data then new. Any exception ends the call silently.
 */
package app.global.ui

import app.di.ErrorUtils
import com.app.syrolia.cache.Cache
import com.app.syrolia.live.global.LiveViewModel
import zones.registerZones
import app.di.ApiConfig

suspend fun getZones(viewModel: LiveViewModel) {
    try {
        // STEP 1: Load cached data immediately
        val cached = viewModel.cacheDao.getCache("zones")
        if (cached != null) {
            val json = viewModel.cacheDao.getCacheData("zones")
            // If the cached data is null, parsed stays null and both registerZones and hotCoins
            // receive null.
            val parsed = json?.let { ErrorUtils.parseZones(it) }
            registerZones(parsed)
            viewModel.hotCoins.postValue(parsed)
        }

        // STEP 2: Refresh if the cache is older than one minute
        if (cached == null || ErrorUtils.isExpired(cached.lastUpdate, 60000L)) {
            val token = viewModel.prefDataStore.getToken()
            val response = viewModel.apiService.getZones(token, ApiConfig.BASE_URL + "v2/core/coins/zone/list")
            val zones = response.zones
            viewModel.cacheDao.insert(
                Cache("zones", ErrorUtils.serializeMap(zones))
            )
            viewModel.hotCoins.postValue(zones)
        }
    } catch (e: Exception) {
        // silent fallback
    }
}
