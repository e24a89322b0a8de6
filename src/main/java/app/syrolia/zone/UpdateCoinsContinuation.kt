/*
 * Enriches each coin with a display name from the local coin table and a converted price, which is
 * the coin price times the rate under key "D" from the price endpoint. The enriched list is then
 * published to the model's query. The coins are changed in place. Any exception is swallowed, and
 * query is left as it was.
 */
package app.syrolia.zone

import app.di.ApiConfig
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.zone.ZoneViewModel
import java.math.BigDecimal

suspend fun updateCoins(model: ZoneViewModel, coins: List<HotCoin>) {
    try {
        val coinNameService = model.appDatabase.coinDao
        val prizes = model.apiService.getPrice(ApiConfig.BASE_URL + "v2/core/coins/price")
        val emartPriceDouble = prizes.prices["D"].toString().toDouble()
        val listCoins: java.util.ArrayList<HotCoin> = java.util.ArrayList()

        for (coin in coins) {
            coin.name = coinNameService.getCoinName(coin.symbol)
            // BigDecimal(Double) keeps the full binary expansion of the rate, so toPlainString can
            // show long digit tails. For example, a rate of 0.1 becomes
            // 0.1000000000000000055511151231257827021181583404541015625.
            coin.tmn = BigDecimal(emartPriceDouble).multiply(
                BigDecimal(coin.price)
            ).toPlainString()
            listCoins.add(coin)
        }
        model.query.value = listCoins
    } catch (e: Exception) {
    }
}
