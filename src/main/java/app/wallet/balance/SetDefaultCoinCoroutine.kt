/*
 * Sets the default coin in memory and saves it in the preference store, and wraps that in a block
 * that takes a scope and a continuation.
 */
package app.wallet.balance

import app.di.PrefDataStore
import com.app.syrolia.util.G
import com.app.syrolia.wallet.WalletViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun setDefaultCoinCoroutine(
    coin: String,
    viewModel: WalletViewModel
) {
    // The in-memory value is set before the suspending store write, so it is already set if the
    // write fails.
    G.defaultCurrency = coin
    viewModel.prefDataStore.put(
        PrefDataStore.defaultCoinKey,
        coin
    )
}

/** [setDefaultCoinCoroutine] as the coroutine block that the wallet screen runs. */
class SetDefaultCoinCoroutine(private val coin: String, private val viewModel: WalletViewModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<in Unit>) -> Any? {
    /**
     * Runs the function in the caller's thread until it first suspends, then returns the suspended
     * marker or the result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { setDefaultCoinCoroutine(coin, viewModel) }.startCoroutineUninterceptedOrReturn(completion)
}
