/*
 * Sorts a list of coins by symbol, price or percent, in ascending or descending order, and emits
 * the sorted copy into the calling LiveData builder scope. For any sort mode other than these
 * three, nothing is emitted. The input list is left unchanged.
 */
package app.syrolia.zone

import androidx.lifecycle.LiveDataScope
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import java.math.BigDecimal

suspend fun LiveDataScope<List<HotCoin>>.emitSortedCoins(sortType: SortType, sortMode: SortMode, coins: List<HotCoin>) {
    if (sortType == SortType.ASC) {
        when (sortMode) {
            // compareValues puts null before any non-null value, so in ascending order coins with
            // a null symbol come first.
            SortMode.NAME -> emit(coins.sortedWith(Comparator { o1, o2 -> compareValues(o1.symbol, o2.symbol) }))
            SortMode.PRICE -> emit(coins.sortedWith(Comparator { o1, o2 ->
                val v1: BigDecimal = BigDecimal(o1?.price)
                val v2: BigDecimal = BigDecimal(o2?.price)
                compareValues(v1, v2)
            }))
            SortMode.PERCENT -> emit(coins.sortedWith(Comparator { o1, o2 ->
                compareValues(o1.percent, o2.percent)
            }))
            else -> Unit
        }
    } else {
        // The descending branches swap the operands (o2 before o1) instead of negating the result,
        // so null keys end up last.
        when (sortMode) {
            SortMode.NAME -> emit(coins.sortedWith(Comparator { o1, o2 ->
                compareValues(
                    o2?.symbol,
                    o1?.symbol
                )
            }))
            SortMode.PRICE -> emit(coins.sortedWith(Comparator { o1, o2 ->
                val v1: BigDecimal = BigDecimal(o2?.price)
                val v2: BigDecimal = BigDecimal(o1?.price)
                compareValues(v1, v2)
            }))
            SortMode.PERCENT -> emit(coins.sortedWith(Comparator { o1, o2 ->
                compareValues(
                    o2?.percent,
                    o1?.percent
                )
            }))
            else -> Unit
        }
    }
}
