/*
 * Publishes market groups to marketsByCategory from the "marketEx" cache, then refreshes that
 * cache from the authenticated market list API. The refresh runs only when the row is missing or
 * isExpired reports it as past its 60_000L window. The fetched response is only written to the
 * cache, so a later run publishes it.
 */
package app.exchange.coroutines

import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.cache.Cache
import com.app.syrolia.exchange.ExchangeViewModel

suspend fun MarketsCoroutine(viewModel: ExchangeViewModel) {
    try {
        val cached = viewModel.cacheDao.get("marketEx")

        // Any cached row is shown at once, even if stale, so the screen has data before the
        // network call.
        if (cached != null) {
            val payload = viewModel.cacheDao.getPayload("marketEx")
            viewModel.marketsByCategory.value =
                payload?.let { ErrorUtils.parseMarketGroups(it) }
        }

        val shouldContinue =
            cached == null || ErrorUtils.isExpired(cached.lastUpdate, 60_000L)

        if (!shouldContinue) return

        val token = viewModel.preferences.getAuthToken()

        val response = viewModel.apiService.getMarkets(token, ApiConfig.BASE_URL + "v2/core/market/list")

        viewModel.cacheDao.insert(
            Cache(
                "marketEx",
                ErrorUtils.marketsToJson(response.data)
            )
        )

    } catch (_: Exception) {

        // On any failure the cached payload is published again. With no payload, the value becomes
        // null.
        val payload = viewModel.cacheDao.getPayload("marketEx")
        viewModel.marketsByCategory.value =
            payload?.let { ErrorUtils.parseMarketGroups(it) }
    }
}
