package app.exchange.coroutines

import app.di.ErrorUtils
import com.app.syrolia.cache.Cache
import com.app.syrolia.exchange.ExchangeViewModel

suspend fun MarketsCoroutine(viewModel: ExchangeViewModel) {
    try {
        val cached = viewModel.cacheDao.get("marketEx")

        if (cached != null) {
            val payload = viewModel.cacheDao.getPayload("marketEx")
            viewModel.marketsByCategory.value =
                payload?.let { ErrorUtils.parseMarkets(it) }
        }

        val shouldContinue =
            cached == null || ErrorUtils.isExpired(cached.lastUpdate, 60_000L)

        if (!shouldContinue) return

        val token = viewModel.preferences.getAuthToken()

        val response = viewModel.apiService.cancelConvert(token)

        viewModel.cacheDao.insert(
            Cache(
                "marketEx",
                ErrorUtils.marketsToJson(response.data)
            )
        )

    } catch (_: Exception) {

        val payload = viewModel.cacheDao.getPayload("marketEx")
        viewModel.marketsByCategory.value =
            payload?.let { ErrorUtils.parseMarkets(it) }
    }
}
