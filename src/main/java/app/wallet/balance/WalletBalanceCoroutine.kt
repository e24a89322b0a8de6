package app.wallet.balance

import app.di.PrefDataStore
import com.app.syrolia.util.G
import com.app.syrolia.wallet.WalletViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shows or hides the wallet's amounts, and remembers the choice. */
suspend fun toggleBalanceVisibility(viewModel: WalletViewModel) {
    G.isActive = !G.isActive
    viewModel.prefDataStore.write(PrefDataStore.BALANCE_VISIBILITY_KEY, G.isActive)
}

/** [toggleBalanceVisibility] as the coroutine block that the wallet screen runs. */
class WalletBalanceCoroutine(private val viewModel: WalletViewModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { toggleBalanceVisibility(viewModel) }.startCoroutineUninterceptedOrReturn(completion)
}
