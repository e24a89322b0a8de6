package app.wallet.balance

import app.di.PrefDataStore
import com.app.syrolia.util.G
import com.app.syrolia.wallet.WalletViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Reads the currency the wallet's values are shown in (TMN or USDT), as the user last chose it. */
suspend fun loadDefaultCoin(viewModel: WalletViewModel) {
    G.defaultCurrency = viewModel.prefDataStore.read(PrefDataStore.defaultCoinKey, G.defaultCurrency)
}

/** [loadDefaultCoin] as the coroutine block that the wallet screen launches when it resumes. */
class WalletLoadCoroutine(private val viewModel: WalletViewModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { loadDefaultCoin(viewModel) }.startCoroutineUninterceptedOrReturn(completion)
}
