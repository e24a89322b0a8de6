/*
 * Loads wallet balances and blocked balances and passes both maps to
 * BalanceViewModel.launchFetchJob. If a cache entry exists, the cached maps are delivered first.
 * The network is called only when there is no entry or the entry is too old; the response is then
 * saved under the same keys and delivered again. On any exception, whatever the cache holds is
 * delivered.
 */
package app.wallet.balance

import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.cache.Cache
import com.app.syrolia.wallet.BalanceViewModel

internal suspend fun getBalances(viewModel: BalanceViewModel, walletId: String) {
    try {
        val cache = viewModel.cacheDao.getCache("balance")
        if (cache != null) {
            // A missing cached string yields null, which is passed on as is.
            val balances = viewModel.cacheDao.getString("balance")?.let { ErrorUtils.parseMap(it) }
            val blocked = viewModel.cacheDao.getString("blockedBalance")?.let { ErrorUtils.parseMap(it) }
            BalanceViewModel.launchFetchJob(viewModel, balances, blocked, walletId)
            // Cached balances younger than 10 seconds are used without a refresh
            if (!ErrorUtils.isExpired(cache.lastUpdate, 10000L)) {
                return
            }
        }
        // Reached when there is no cache entry or it is at least 10000 ms old.
        val response = viewModel.apiService.getBalances(viewModel.prefStore.getToken(), ApiConfig.BASE_URL + "v2/users/wallets/balances")
        viewModel.cacheDao.save(Cache("balance", ErrorUtils.toJson(response.data.balances)))
        viewModel.cacheDao.save(Cache("blockedBalance", ErrorUtils.toJson(response.data.blocked)))
        BalanceViewModel.launchFetchJob(viewModel, response.data.balances, response.data.blocked, walletId)
    } catch (e: Exception) {
        val balances = viewModel.cacheDao.getString("balance")?.let { ErrorUtils.parseMap(it) }
        val blocked = viewModel.cacheDao.getString("blockedBalance")?.let { ErrorUtils.parseMap(it) }
        BalanceViewModel.launchFetchJob(viewModel, balances, blocked, walletId)
    }
}
