/*
 * Posts the available amount of each currency in a trading pair, computed as balance minus blocked
 * balance. It first uses cached JSON. When nothing is cached, or a refresh is due, it calls the
 * wallet balances endpoint and writes the result back into the cache before posting.
 */
package app.trade.ui

import com.app.syrolia.cache.Cache
import com.app.syrolia.trade.TradeViewModel
import java.math.BigDecimal
import app.di.ApiConfig
import app.di.ErrorUtils

internal class AvailableBalanceCoroutine(private val pair: String?, private val viewModel: TradeViewModel) {
    suspend fun invokeSuspend() {
        if (pair == null) return
        // Any exception is swallowed, so whatever was posted earlier stays the last value.
        try {
            val currentCache = viewModel.cacheDao.getCache("balance")
            if (currentCache != null) {
                val cached = viewModel.cacheDao.getCacheData("balance")?.let { ErrorUtils.parsePrices(it) }
                val blocked = viewModel.cacheDao.getCacheData("blockedBalance")?.let { ErrorUtils.parsePrices(it) }
                // A pair such as "btc_usdt" yields two entries. A currency missing from either map
                // counts as zero, so a balance of 5 with 2 blocked posts "3".
                val result = pair.split("_").map { currency ->
                    val availableAmount = (cached?.get(currency)?.toBigDecimalOrNull() ?: BigDecimal.ZERO).subtract(blocked?.get(currency)?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                    Pair(currency, availableAmount.toPlainString())
                }
                viewModel.priceEntriesState.postValue(result)
                // Only refresh from the server when the cached balance check asks for it
                if (!ErrorUtils.isExpired(currentCache.lastUpdate, 10000)) return
            }
            val token = viewModel.prefDataStore.getToken()
            val balanceResponse = viewModel.apiService.getBalances(token, ApiConfig.BASE_URL + "v2/users/wallets/balances")
            // Both rows are replaced together, so later cached reads subtract matching blocked
            // amounts.
            viewModel.cacheDao.insert(Cache("balance", ErrorUtils.pricesToJson(balanceResponse.data.balances)))
            viewModel.cacheDao.insert(Cache("blockedBalance", ErrorUtils.pricesToJson(balanceResponse.data.blocked)))
            val result = pair.split("_").map { currency ->
                Pair(currency, balanceResponse.data.getAvailable(currency).toPlainString())
            }
            viewModel.priceEntriesState.postValue(result)
        } catch (_: Exception) {}
    }
}
