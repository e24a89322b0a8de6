package app.wallet.balance

import com.app.syrolia.wallet.BalanceItem
import org.junit.Assert.assertEquals
import org.junit.Test

class BalanceOrderTest {
    @Test
    fun walletListsCoinsByValueLargestFirst() {
        val coins = listOf(
            BalanceItem("BTC", "Bitcoin", "0.1", "100", 10.0, total_tmn = 10.0),
            BalanceItem("ETH", "Ethereum", "2", "50", 100.0, total_tmn = 100.0),
            BalanceItem("XRP", "Ripple", "0", "1", 0.0)
        )
        assertEquals(listOf("ETH", "BTC", "XRP"), coins.sortedWith(BalanceTotalTmnComparator()).map { it.symbol })
    }
}
