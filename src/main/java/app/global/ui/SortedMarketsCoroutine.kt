/*
 * Produces the market list for a LiveData builder, acting as a suspend block that emits at most
 * one list per invoke. It sorts the input with a comparator chosen by sort type and mode, keeps
 * markets whose type equals the view model's base currency, then narrows by the query when one is
 * given. Price is ordered through BigDecimal and percent through Float. The nested comparators are
 * stateless, and each descending one mirrors its ascending twin by swapping arguments.
 */
package app.global.ui

import androidx.lifecycle.LiveDataScope
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Market
import com.app.syrolia.live.global.LiveViewModel
import java.math.BigDecimal

/**
 * viewModel is only read inside invoke, so the base currency in effect when the block runs decides
 * which markets survive.
 */
class SortedMarketsCoroutine(
    private val sortType: SortType,
    private val sortMode: SortMode,
    private val markets: List<Market>?,
    private val query: String?,
    private val viewModel: LiveViewModel
) : suspend (LiveDataScope<List<Market>?>) -> Unit {

    // The query matches either the symbol or the first part of the "_"-separated pair.
    override suspend fun invoke(scope: LiveDataScope<List<Market>?>) {
        // With null markets, every ASC mode and the descending PERCENT mode throw
        // NullPointerException through !!. Descending NAME and PRICE instead emit null when the
        // query is blank, and throw only when the query filter's !! runs.
        if (sortType == SortType.ASC) {
            when (sortMode) {
                SortMode.NAME -> {
                    // The currency filter runs on the sorted list, so the relative order of the
                    // kept markets is the comparator's order.
                    var dataSet = markets!!.sortedWith(
                        SymbolAscComparator()
                    ).filter { it.type == viewModel.baseCurrency }

                    // A null or blank query skips this step, so the whole currency-filtered list
                    // is emitted.
                    if (!query.isNullOrBlank()) {
                        // For pair "BTC_USDT" the split keeps "BTC", so query "btc" matches
                        // through the pair. A pair with no "_" is compared whole.
                        dataSet = dataSet.filter { it.symbol.contains(query, true) || it.pair.split("_").first().contains(query, true) }
                    }
                    scope.emit(dataSet)
                }

                SortMode.PRICE -> {
                    var dataSet = markets?.sortedWith(
                        PriceAscComparator()
                    )!!.filter { it.type == viewModel.baseCurrency }

                    if (!query.isNullOrBlank()) {
                        dataSet = dataSet.filter { it.symbol.contains(query, true) || it.pair.split("_").first().contains(query, true) }
                    }
                    scope.emit(dataSet)
                }

                SortMode.PERCENT -> {
                    var dataSet = markets?.sortedWith(
                        PercentAscComparator()
                    )!!.filter { it.type == viewModel.baseCurrency }

                    if (!query.isNullOrBlank()) {
                        dataSet = dataSet.filter { it.symbol.contains(query, true) || it.pair.split("_").first().contains(query, true) }
                    }
                    scope.emit(dataSet)
                }

                else -> {}
            }
        } else {
            // Any sort type other than ASC lands here. Modes other than NAME, PRICE and PERCENT
            // emit nothing in either branch.
            when (sortMode) {
                SortMode.NAME -> {
                    var dataSet = markets?.sortedWith(
                        SymbolDescComparator()
                    )?.filter { it.type == viewModel.baseCurrency }

                    if (!query.isNullOrBlank()) {
                        dataSet = dataSet!!.filter { it.symbol.contains(query, true) || it.pair.split("_").first().contains(query, true) }
                    }
                    // dataSet may be null here, and the scope's type accepts a null list.
                    scope.emit(dataSet)
                }

                SortMode.PRICE -> {
                    var dataSet = markets?.sortedWith(
                        PriceDescComparator()
                    )?.filter { it.type == viewModel.baseCurrency }

                    if (!query.isNullOrBlank()) {
                        dataSet = dataSet!!.filter { it.symbol.contains(query, true) || it.pair.split("_").first().contains(query, true) }
                    }
                    scope.emit(dataSet)
                }

                SortMode.PERCENT -> {
                    var dataSet = markets?.sortedWith(
                        PercentDescComparator()
                    )!!.filter { it.type == viewModel.baseCurrency }

                    if (!query.isNullOrBlank()) {
                        dataSet = dataSet.filter { it.symbol.contains(query, true) || it.pair.split("_").first().contains(query, true) }
                    }
                    scope.emit(dataSet)
                }

                else -> {}
            }
        }
    }

    internal class SymbolAscComparator : Comparator<Market> {
        override fun compare(o1: Market, o2: Market): Int {
            return compareValues(o1.symbol, o2.symbol)
        }
    }

    internal class PriceAscComparator : Comparator<Market> {
        override fun compare(o1: Market, o2: Market): Int {
            // BigDecimal compareTo ignores scale and uses no float rounding, so 1.0 and 1.00 tie
            // and 0.05 sorts before 0.5.
            return compareValues(BigDecimal(o1.price), BigDecimal(o2.price))
        }
    }

    internal class PercentAscComparator : Comparator<Market> {
        override fun compare(o1: Market, o2: Market): Int {
            // Percent is compared as Float, which is coarser than the BigDecimal ordering used for
            // price.
            return compareValues(o1.percent.toFloat(), o2.percent.toFloat())
        }
    }


    internal class SymbolDescComparator : Comparator<Market> {
        override fun compare(o1: Market, o2: Market): Int {
            // Swapped arguments reverse the ascending order; ties keep input order because
            // sortedWith is stable.
            return compareValues(o2.symbol, o1.symbol)
        }
    }

    internal class PriceDescComparator : Comparator<Market> {
        override fun compare(o1: Market, o2: Market): Int {
            // Highest price comes first, e.g. 0.5 before 0.05.
            return compareValues(BigDecimal(o2.price), BigDecimal(o1.price))
        }
    }

    internal class PercentDescComparator : Comparator<Market> {
        override fun compare(o1: Market, o2: Market): Int {
            return compareValues(o2.percent.toFloat(), o1.percent.toFloat())
        }
    }

}
