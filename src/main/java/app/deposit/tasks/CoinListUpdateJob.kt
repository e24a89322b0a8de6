/*
 * Pushes a new coin PagingData into the fragment's adapter. It then asks ErrorUtils.runWhenReady
 * to scroll the coin list back to the first position. The scroll is requested only after
 * submitData returns.
 */
package app.deposit.tasks

import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import app.di.ErrorUtils
import com.app.syrolia.deposite.CurrencyListFragment
import com.app.syrolia.wallet.Coin
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CoinListUpdateJob(
    private val fragment: CurrencyListFragment,
    private val coin: PagingData<Coin>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.coinAdapter.submitData(coin)

        ErrorUtils.runWhenReady(fragment) {
            (fragment.binding!!.coinList as RecyclerView).scrollToPosition(0)
        }
    }
}
