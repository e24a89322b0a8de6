package app.syrolia.zone

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SortCoinsTest {
    private class Collect : LiveDataScope<List<HotCoin>> {
        var emitted: List<HotCoin>? = null
        override suspend fun emit(value: List<HotCoin>) { emitted = value }
        override suspend fun emitSource(source: LiveData<List<HotCoin>>): DisposableHandle = throw UnsupportedOperationException()
        override val latestValue: List<HotCoin>? get() = emitted
    }

    @Test
    fun zoneCoinsSortByPriceAsNumbers() = runBlocking {
        val scope = Collect()
        val coins = listOf(HotCoin("BTC", "10", 1f), HotCoin("ETH", "9", 2f), HotCoin("XRP", "2.5", 3f))
        scope.emitSortedCoins(SortType.ASC, SortMode.PRICE, coins)
        assertEquals(listOf("XRP", "ETH", "BTC"), scope.emitted!!.map { it.symbol })
    }
}
