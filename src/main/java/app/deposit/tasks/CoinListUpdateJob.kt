package app.deposit.tasks

import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import app.di.ErrorUtils
import com.app.syrolia.deposite.CurrencyListFragment
import com.app.syrolia.wallet.Coin

class CoinListUpdateJob(
    private val fragment: CurrencyListFragment,
    private val coin: PagingData<Coin>
) {
    suspend operator fun invoke() {
        fragment.coinAdapter.submitData(coin)

        ErrorUtils.runWhenReady(fragment) {
            (fragment.binding!!.recyclerView as RecyclerView).g0(0)
        }
    }
}
