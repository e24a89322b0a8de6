/*
 * Publishes the free amount of the selected source coin into feeResult, first from the cached
 * balance maps and then, unless the cache check returns early, from the wallet balances endpoint.
 * Fresh balances and blocked balances are cached under separate keys. An error message equal to
 * "timeout" becomes a fixed localized text.
 */
package app.exchange.coroutines

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.cache.Cache
import com.app.syrolia.exchange.ExchangeViewModel
import java.math.BigDecimal

suspend fun ExchangeViewModel.getAvailableCoroutine(isLoad: Boolean) {
    try {
        // When isLoad is true the cache is never read, and only the network path runs.
        var balance: Cache? = null
        if (!isLoad)
            balance = cacheDao.getCache("balance")
        if (balance != null) {
            val balancesData =
                cacheDao.getValue("balance")?.let { ErrorUtils.parseBalances(it) }
            val blockedBalancesData =
                cacheDao.getValue("blockedBalance")?.let { ErrorUtils.parseBalances(it) }
            // Free amount is balance minus blocked for the upper-cased symbol, and a missing or
            // unparsable entry counts as zero. For example, balance "5" with no blocked entry
            // gives 5, and blocked "7" with no balance entry gives -7.
            val amount =
                (balancesData?.get(fromCoinLiveData.value?.symbol?.uppercase())
                    ?.toBigDecimalOrNull() ?: BigDecimal.ZERO).subtract(
                    blockedBalancesData?.get(
                        fromCoinLiveData.value?.symbol?.uppercase()
                    )?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                )
            feeResult.value = Resource(
                Status.SUCCESS, ErrorUtils.formatAmount(amount),
                null
            )
            // The cached value is kept unless the time check on its last update says otherwise
            if (!isLoad && !ErrorUtils.isRecent(balance.lastUpdate, 10000)) {
                return
            }
        }
        val currencies = apiService.getBalances(preferences.getToken(), ApiConfig.BASE_URL + "v2/users/wallets/balances")
        // Both caches are written before isSuccess is checked, so an unsuccessful response still
        // overwrites the cached maps.
        cacheDao.insertCache(
            Cache(
                "balance",
                ErrorUtils.serializeBalances(currencies.data.balances)
            )
        )
        cacheDao.insertCache(
            Cache(
                "blockedBalance",
                ErrorUtils.serializeBalances(currencies.data.blocked)
            )
        )
        if (currencies.isSuccess) {
            feeResult.value = Resource(
                Status.SUCCESS, ErrorUtils.formatAmount(
                    currencies.data.getAvailable(fromCoinLiveData.value?.symbol)
                ),
                null
            )
        } else {
            val msg = currencies.message
            feeResult.value = if (msg == "timeout")
                Resource(Status.ERROR, null, "اتصال ناموفق")
            else
                Resource(Status.ERROR, null, msg)
        }
    } catch (e: Exception) {
        // Any exception, including one from the cache or from parsing, reports its raw message
        // here without the translation step used elsewhere.
        val msg = e.message
        feeResult.value = if (msg == "timeout")
            Resource(Status.ERROR, null, "اتصال ناموفق")
        else
            Resource(Status.ERROR, null, msg)
    }
}
