package app.deposit.tasks

import com.app.syrolia.wallet.Coin
import com.app.syrolia.wallet.RecentCoin

/**
 * The currency picker's popular coins as its coin grid's items: CoinDao.getPopularCoins() hands [Coin]s, each
 * becomes a [RecentCoin] as DepositUtils.toRecentCoins builds it (stamped now); other items are skipped.
 */
fun List<*>.toRecentCoins(): List<RecentCoin> = filterIsInstance<Coin>().map {
    RecentCoin(it.symbol, it.period, it.name, it.chart, System.currentTimeMillis(), it.popular)
}
