/*
 * Stores the chosen first coin as Gson JSON under firstCoinKey in the view model's preferences.
 */
package app.exchange.coroutines

import app.di.PrefDataStore
import com.app.syrolia.exchange.ExchangeViewModel
import com.app.syrolia.wallet.Coin
import com.google.gson.Gson

suspend fun SaveFirstCoinCoroutine(coin: Coin, viewModel: ExchangeViewModel) {
    val json = Gson().toJson(coin)
    viewModel.preferences.putString(
        PrefDataStore.firstCoinKey, json
    )
}
