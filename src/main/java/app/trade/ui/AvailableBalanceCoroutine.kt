package app.trade.ui

import com.app.syrolia.cache.Cache
import com.app.syrolia.trade.TradeViewModel
import java.math.BigDecimal

internal class AvailableBalanceCoroutine(private val pair: String?, private val viewModel: TradeViewModel) {
    suspend fun invokeSuspend() {
        if (pair == null) return
        try {
            val currentCache = viewModel.cacheDao.getCache("balance")
            if (currentCache != null) {
                val cached = viewModel.cacheDao.getCachedValue("balance")?.parseBalanceMap()
                val blocked = viewModel.cacheDao.getCachedValue("blockedBalance")?.parseBalanceMap()
                val result = pair.split("_").map { currency ->
                    val availableAmount = (cached?.get(currency)?.toBigDecimalOrNull() ?: BigDecimal.ZERO).subtract(blocked?.get(currency)?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                    Pair(currency, availableAmount.toPlainString())
                }
                viewModel.priceEntriesState.value = result
                // Only refresh from the server when the cached balance check asks for it
                if (!currentCache.lastUpdate.isValid(10000)) return
            }
            val token = viewModel.prefDataStore.getToken()
            val balanceResponse = viewModel.apiService.fetchBalance(token)
            viewModel.cacheDao.insert(Cache("balance", balanceResponse.data.balances.toCacheString()))
            viewModel.cacheDao.insert(Cache("blockedBalance", balanceResponse.data.blocked.toCacheString()))
            val result = pair.split("_").map { currency ->
                Pair(currency, balanceResponse.data.getAvailable(currency).toPlainString())
            }
            viewModel.priceEntriesState.value = result
        } catch (_: Exception) {}
    }
}
