package jobs

import androidx.lifecycle.LiveData
import com.app.syrolia.exchange.ExchangeViewModel
import com.app.syrolia.wallet.Coin

/** The coins of the exchange's coin picker that match the typed search text. */
class SearchQueryTransform(private val viewModel: ExchangeViewModel, private val kind: Int) : (String) -> LiveData<List<Coin>> {
    override fun invoke(query: String): LiveData<List<Coin>> = viewModel.coinDao.searchCoinsLive(query)
}

/** The exchange's start-up jobs (global prices, then the markets) as the blocks its init launches. */
fun InitialLoadTask(viewModel: ExchangeViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { app.exchange.coroutines.InitGlobalPricesCoroutine(viewModel) }

fun InitialSyncTask(viewModel: ExchangeViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { app.exchange.coroutines.MarketsCoroutine(viewModel) }
