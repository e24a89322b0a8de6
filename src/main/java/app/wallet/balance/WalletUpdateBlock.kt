package app.wallet.balance

import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.jsonToMap
import com.app.syrolia.cache.Cache
import com.app.syrolia.wallet.WalletViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Refreshes the cached coin prices and values the cached balances with them again. */
suspend fun updatePrices(viewModel: WalletViewModel) {
    try {
        val prices = viewModel.apiService.getPrice(ApiConfig.BASE_URL + "v2/core/coins/price").prices
        viewModel.cacheDao.insert(Cache("price", ErrorUtils.pricesToJson(prices)))
        WalletViewModel.updateBalances(
            viewModel,
            viewModel.cacheDao.getCacheData("balance")?.jsonToMap(),
            viewModel.cacheDao.getCacheData("blockedBalance")?.jsonToMap()
        )
    } catch (e: Exception) {
        ErrorUtils.handleError(e) { _, _ -> }
    }
}

/** [updatePrices] as the coroutine block that the wallet's timer launches. */
class WalletUpdateBlock(private val viewModel: WalletViewModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { updatePrices(viewModel) }.startCoroutineUninterceptedOrReturn(completion)
}
