package jobs

import androidx.lifecycle.LiveData
import com.app.syrolia.exchange.ExchangeViewModel
import com.app.syrolia.wallet.Coin

/** The coins of the exchange's coin picker that match the typed search text. */
class SearchQueryTransform(private val viewModel: ExchangeViewModel, private val kind: Int) : (String) -> LiveData<List<Coin>> {
    override fun invoke(query: String): LiveData<List<Coin>> = viewModel.coinDao.searchCoinsLive(query)
}
