/*
 * Chooses the source and target coins from an optional preselected coin and two stored
 * preferences, each a JSON-serialized Coin that defaults to a TMN or BTC coin. A given coin
 * becomes the source. It is paired with the stored TMN coin unless it has the same symbol, in
 * which case it is paired with the stored BTC coin. With no coin, the pair is BTC to TMN.
 */
package app.exchange.coroutines

import app.di.PrefDataStore
import com.app.syrolia.R
import com.app.syrolia.exchange.ExchangeViewModel
import com.app.syrolia.wallet.Coin
import com.google.gson.Gson

suspend fun ExchangeViewModel.getCoinsCoroutine(
    fromCoin: Coin?,
) {
    val tmnCurrentFromValue = preferences.getPreference(
        PrefDataStore.tmnKey,
        Gson().toJson(Coin("TMN", app.getString(R.string.toman), null, null))
    )
    val btcCurrentFromValue = preferences.getPreference(
        PrefDataStore.btcKey,
        Gson().toJson(Coin("BTC", "Bitcoin", null, null))
    )
    if (fromCoin != null) {
        // The stored toman coin is the selected one: pair it with the stored bitcoin coin
        if (Gson().fromJson(
                tmnCurrentFromValue,
                Coin::class.java
            ).symbol == fromCoin.symbol
        ) {
            fromCoinLiveData.value = fromCoin
            toCoinLiveData.value = Gson().fromJson(btcCurrentFromValue, Coin::class.java)
        } else {
            fromCoinLiveData.value = fromCoin
            toCoinLiveData.value = Gson().fromJson(tmnCurrentFromValue, Coin::class.java)
        }

    } else {
        // This reads the BTC preference again rather than reusing btcCurrentFromValue, with the
        // same key and default.
        fromCoinLiveData.value = Gson().fromJson(
            preferences.getPreference(
                PrefDataStore.btcKey,
                Gson().toJson(Coin("BTC", "Bitcoin", null, null))
            ), Coin::class.java
        )
        toCoinLiveData.value = Gson().fromJson(tmnCurrentFromValue, Coin::class.java)
    }
}
