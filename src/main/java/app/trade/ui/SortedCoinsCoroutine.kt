/*
 * Builds the list of market depths for one sort and filter request. It reads the stored favorite
 * pairs and flags matching depths, then sorts a copy with a comparator chosen from sortType and
 * sortMode. It keeps entries whose symbol or display name contains the query, optionally keeps
 * only favorites, and emits the result once.
 */
package app.trade.ui

import androidx.lifecycle.LiveDataScope
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Depth
import com.app.syrolia.trade.TradeMarketsViewModel
import java.math.BigDecimal
import app.di.displayNameOf

class SortedCoinsCoroutine(
    private val viewModel: TradeMarketsViewModel,
    private val depths: List<Depth>,
    private val sortType: SortType?,
    private val sortMode: SortMode,
    private val favoritesOnly: Boolean,
    private val query: String,
) {
    suspend fun invokeSuspend(collector: LiveDataScope<List<Depth>>) {
        val favorites = viewModel.favoriteDao.getFavorites()
            .map {
                it.pair
            }

        // Mark every depth whose pair is stored as a favorite
        for (item in depths) {
            // Only ever sets the flag to true, never clears it.
            if (favorites.contains(item.pair)) {
                item.isFavorite = true
            }
        }

        // Only SortType.ASC gives ascending order; any other value, including null, takes the
        // descending branch.
        val comparator: Comparator<Depth>? = when (sortType) {
            SortType.ASC -> {
                when (sortMode) {
                    SortMode.NAME -> SymbolComparator()
                    SortMode.PRICE -> PriceComparator()
                    SortMode.PERCENT -> PercentComparator()
                    else -> null
                }
            }

            else -> {
                when (sortMode) {
                    SortMode.NAME -> SymbolDescComparator()
                    SortMode.PRICE -> PriceDescComparator()
                    SortMode.PERCENT -> PercentDescComparator()
                    else -> null
                }
            }
        }

        // A sortMode other than NAME, PRICE or PERCENT leaves comparator null, so the call ends
        // without emitting anything.
        if (comparator == null) return

        // sortedWith returns a new stable-sorted list, so depths keeps its order and equal keys
        // keep their input order.
        val left = depths.sortedWith(
            comparator
        )

        val list = mutableListOf<Depth>().apply {
            // The match is case-insensitive on either field, and an empty query matches every
            // entry.
            addAll(left.filter { item ->
                item.symbol.contains(query, true)
                        ||
                        displayNameOf(item).contains(query, true)
            })

            // This works after the query filter because isFavorite was set above on these same
            // Depth objects.
            if (favoritesOnly) {
                removeIf {
                    !it.isFavorite
                }
            }
        }

        collector.emit(list)
    }

    private class SymbolComparator : Comparator<Depth> {
        override fun compare(p0: Depth, p1: Depth): Int {
            return compareValues(
                p0.symbol,
                p1.symbol
            )
        }
    }

    /**
     * Values are wrapped in BigDecimal so they compare numerically, e.g. 9.5 before 10; compareTo
     * ignores scale, so 2.0 and 2.00 tie.
     */
    private class PriceComparator : Comparator<Depth> {
        override fun compare(p0: Depth, p1: Depth): Int {
            return compareValues(
                BigDecimal(p0.lastTransaction.price),
                BigDecimal(p1.lastTransaction.price)
            )
        }
    }

    private class PercentComparator : Comparator<Depth> {
        override fun compare(p0: Depth, p1: Depth): Int {
            return compareValues(
                BigDecimal(p0.percent),
                BigDecimal(p1.percent)
            )
        }
    }

    /**
     * The Desc variants swap p0 and p1 to reverse the order of the matching ascending comparator.
     */
    private class SymbolDescComparator : Comparator<Depth> {
        override fun compare(p0: Depth, p1: Depth): Int {
            return compareValues(
                p1.symbol,
                p0.symbol
            )
        }
    }

    private class PriceDescComparator : Comparator<Depth> {
        override fun compare(p0: Depth, p1: Depth): Int {
            return compareValues(
                BigDecimal(p1.lastTransaction.price),
                BigDecimal(p0.lastTransaction.price)
            )
        }
    }

    private class PercentDescComparator : Comparator<Depth> {
        override fun compare(p0: Depth, p1: Depth): Int {
            return compareValues(
                BigDecimal(p1.percent),
                BigDecimal(p0.percent)
            )
        }
    }
}
