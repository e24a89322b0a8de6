/*
 * Looks up the stored coin records for the current source and target symbols and publishes them as
 * a two-slot array, with the source in slot 0.
 */
package app.exchange.coroutines

import com.app.syrolia.exchange.ExchangeViewModel
import com.app.syrolia.wallet.Coin

suspend fun ExchangeViewModel.getChartListCoroutine() {
    try {
        coinsLiveData.value?.set(0, null)
        coinsLiveData.value?.set(1, null)
        // A null source or target coin throws here, and the catch below swallows it.
        val fromSymbol = fromCoinLiveData.value!!.symbol.uppercase()
        val toSymbol = toCoinLiveData.value!!.symbol.uppercase()
        val coins = arrayOfNulls<Coin>(2)
        coinDao.getCoinBySymbol(fromSymbol)?.let { coins.set(0, it) }
        coinDao.getCoinBySymbol(toSymbol)?.let { coins.set(1, it) }
        coinsLiveData.value = coins
    } catch (e: Exception) {
        // Errors are ignored; the chart list is left as it is
    }
}
