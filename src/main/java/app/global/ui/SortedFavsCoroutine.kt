/*
 * Builds the favorites list for a LiveData builder: the instance is itself a suspend block over
 * LiveDataScope, so it fits wherever such a block is accepted, and each invoke emits at most one
 * list. invoke picks one of the nested comparators from the sort type and mode. It sorts the whole
 * market list, keeps only favorites whose symbol contains the query ignoring case, and emits the
 * result.
 */
package app.global.ui

import androidx.lifecycle.LiveDataScope
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Market

class SortedFavsCoroutine(
    private val sortType: SortType,
    private val sortMode: SortMode,
    private val markets: List<Market>,
    private val query: String
) : suspend (LiveDataScope<List<Market>>) -> Unit {

    /**
     * Any sort type other than ASC takes the descending branch. A mode other than NAME or PERCENT
     * matches neither case, so the scope gets no value from that call.
     */
    override suspend fun invoke(scope: LiveDataScope<List<Market>>) {
        if (sortType == SortType.ASC) {
            when (sortMode) {
                SortMode.NAME -> {
                    // Sorting runs before filtering; sortedWith is stable, so markets that tie
                    // keep their order from the input list.
                    scope.emit(
                        markets.sortedWith(SymbolAscComparator())
                            .filter { it.isFavorite }
                            .filter {
                                it.symbol.contains(
                                    query, true
                                ) || it.symbol.contains(query, true)
                            })
                }
                SortMode.PERCENT -> {
                    scope.emit(
                        markets.sortedWith(PercentAscComparator())
                            .filter { it.isFavorite }
                            .filter {
                                it.symbol.contains(
                                    query, true
                                ) || it.symbol.contains(query, true)
                            })
                }
                else -> {}
            }

        } else {
            when (sortMode) {
                SortMode.NAME -> {
                    // The filters run in the opposite order from the ascending branch, which
                    // yields the same markets because both filters only drop items.
                    scope.emit(markets.sortedWith(SymbolDescComparator()).filter {
                        it.symbol.contains(
                            query, true
                        ) || it.symbol.contains(query, true)
                    }.filter { it.isFavorite })
                }
                SortMode.PERCENT -> {
                    scope.emit(markets.sortedWith(PercentDescComparator()).filter {
                        it.symbol.contains(
                            query, true
                        ) || it.symbol.contains(query, true)
                    }.filter { it.isFavorite })
                }
                else -> {}
            }

        }

    }

    internal class SymbolAscComparator : Comparator<Market> {
        override fun compare(o1: Market, o2: Market): Int {
            // String compareTo is case-sensitive, so uppercase symbols sort before lowercase ones,
            // e.g. "ZEC" before "ada".
            return compareValues(o1.symbol, o2.symbol)
        }
    }

    internal class PercentAscComparator : Comparator<Market> {
        override fun compare(o1: Market, o2: Market): Int {
            // Compared as Float values, so ascending puts -3.2 before 2.5 and 2.5 before 10.0.
            return compareValues(o1.percent.toFloat(), o2.percent.toFloat())
        }
    }


    internal class SymbolDescComparator : Comparator<Market> {
        override fun compare(o1: Market, o2: Market): Int {
            // The arguments are swapped relative to SymbolAscComparator, which reverses the order.
            return compareValues(o2.symbol, o1.symbol)
        }
    }

    internal class PercentDescComparator : Comparator<Market> {
        override fun compare(o1: Market, o2: Market): Int {
            // Swapped arguments give largest percent first, e.g. 10.0, 2.5, -3.2.
            return compareValues(o2.percent.toFloat(), o1.percent.toFloat())
        }
    }

}
