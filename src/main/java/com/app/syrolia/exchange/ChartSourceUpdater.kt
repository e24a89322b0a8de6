/*
 * Applies the selected rate source and saves it in preferences. It then looks up the currently
 * selected from and to coins by their uppercased symbols and posts them to the view model's
 * pairCoins as a two-slot pair.
 */
package com.app.syrolia.exchange

import com.app.syrolia.util.G
import com.app.syrolia.wallet.Coin
import app.di.PrefDataStore
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

class ChartSourceUpdater(private val source: String, private val viewModel: ExchangeViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        G.rateMode = source
        viewModel.preferences.write(PrefDataStore.rateModeKey, source)
        // Both selected coins must already be set; a null value here throws.
        val fromSymbol = viewModel.fromCoinLiveData.value!!.symbol.uppercase(Locale.ROOT)
        val toSymbol = viewModel.toCoinLiveData.value!!.symbol.uppercase(Locale.ROOT)
        val coinPair = arrayOfNulls<Coin?>(2)
        val fromCoin = viewModel.coinDao.getCoinBySymbol(fromSymbol)
        if (fromCoin != null) coinPair[0] = fromCoin
        val toCoin = viewModel.coinDao.getCoinBySymbol(toSymbol)
        if (toCoin != null) coinPair[1] = toCoin
        viewModel.pairCoins.postValue(coinPair)
    }
}
