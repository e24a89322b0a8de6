/*
 * Sorts a list of coins, filters it by a query and emits the result once to a LiveData scope.
 * invoke picks a primary comparator from the sort type and mode, and sorts all coins with it. It
 * then keeps the coins whose symbol starts with the query, ignoring case. A second, stable sort
 * moves exact symbol matches to the front, and the primary order still holds within each group.
 * All eight match comparators have the same body, so only the primary comparator depends on
 * direction.
 */
package app.global.ui

import androidx.lifecycle.LiveDataScope
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import java.math.BigDecimal
import java.util.Locale

/**
 * invoke is the only reader of these properties; query drives both the prefix filter and the
 * exact-match check.
 */
class SortedCoinsContinuation(
    val sortType: SortType,
    val sortMode: SortMode,
    val coins: List<HotCoin>,
    val query: String
) {
    /**
     * Emits at most once per call; if no coin passes the filter, it emits an empty list. With an
     * empty query every coin passes the filter, and only a coin with an empty symbol counts as
     * exact.
     */
    suspend fun invoke(scope: LiveDataScope<List<HotCoin>>) {
        var comparatorToCompare: Comparator<HotCoin>? = null
        var comparatorToEquals: Comparator<HotCoin>? = null

        // Any sort type other than ASC takes the descending branch.
        if (sortType == SortType.ASC) {
            when (sortMode) {
                SortMode.NAME -> {
                    comparatorToCompare = NameAscComparator()
                    comparatorToEquals = NameMatchAscComparator(query)
                }

                SortMode.PRICE -> {
                    comparatorToCompare = PriceAscComparator()
                    comparatorToEquals = PriceMatchAscComparator(query)
                }

                SortMode.PERCENT -> {
                    comparatorToCompare = PercentAscComparator()
                    comparatorToEquals = PercentMatchAscComparator(query)
                }

                SortMode.RATE -> {
                    comparatorToCompare = RateAscComparator()
                    comparatorToEquals = RateMatchAscComparator(query)
                }

                else -> {}
            }
        } else {
            when (sortMode) {
                SortMode.NAME -> {
                    comparatorToCompare = NameDescComparator()
                    comparatorToEquals = NameMatchDescComparator(query)
                }

                SortMode.PRICE -> {
                    comparatorToCompare = PriceDescComparator()
                    comparatorToEquals = PriceMatchDescComparator(query)
                }

                SortMode.PERCENT -> {
                    comparatorToCompare = PercentDescComparator()
                    comparatorToEquals = PercentMatchDescComparator(query)
                }

                SortMode.RATE -> {
                    comparatorToCompare = RateDescComparator()
                    comparatorToEquals = RateMatchDescComparator(query)
                }

                else -> {}
            }
        }

        // Any other sort mode emits nothing.
        val primaryComparator = comparatorToCompare ?: return
        // Each branch sets both comparators together, so either both are null or neither is.
        val matchComparator = comparatorToEquals ?: return

        // Example with NAME descending, query "BTC" and coins ABTC, BTC, BTCUP: the first sort
        // gives BTCUP, BTC, ABTC. The filter keeps BTCUP, BTC. The stable match sort then gives
        // BTC, BTCUP.
        scope.emit(
            coins
                .sortedWith(primaryComparator)
                .filter { it.symbol.startsWith(query, true) }
                .let {
                    // Exact symbol matches are moved to the front.
                    it.sortedWith(matchComparator)
                }
        )
    }

    /**
     * Compares symbols with String natural order, which is case-sensitive, so every uppercase
     * ASCII letter sorts before every lowercase one.
     */
    private class NameAscComparator : Comparator<HotCoin> {
        override fun compare(o1: HotCoin, o2: HotCoin): Int =
            compareValues(o1.symbol, o2.symbol)
    }

    /**
     * Swaps the arguments of the ascending form to reverse the order.
     */
    private class NameDescComparator : Comparator<HotCoin> {
        override fun compare(o1: HotCoin, o2: HotCoin): Int =
            compareValues(o2.symbol, o1.symbol)
    }

    /**
     * BigDecimal comparison ignores scale, so 1.0 and 1.00 compare equal and keep their input
     * order under the stable sort.
     */
    private class PriceAscComparator : Comparator<HotCoin> {
        override fun compare(o1: HotCoin, o2: HotCoin): Int =
            compareValues(BigDecimal(o1.price), BigDecimal(o2.price))
    }

    private class PriceDescComparator : Comparator<HotCoin> {
        override fun compare(o1: HotCoin, o2: HotCoin): Int =
            compareValues(BigDecimal(o2.price), BigDecimal(o1.price))
    }

    /**
     * If percent can hold null, a null value sorts first here, because compareValues puts null
     * before any non-null value.
     */
    private class PercentAscComparator : Comparator<HotCoin> {
        override fun compare(o1: HotCoin, o2: HotCoin): Int =
            compareValues(o1.percent, o2.percent)
    }

    /**
     * Swapping the arguments also moves any null percent to the end.
     */
    private class PercentDescComparator : Comparator<HotCoin> {
        override fun compare(o1: HotCoin, o2: HotCoin): Int =
            compareValues(o2.percent, o1.percent)
    }

    /**
     * Follows the same pattern as percent, including null placement.
     */
    private class RateAscComparator : Comparator<HotCoin> {
        override fun compare(o1: HotCoin, o2: HotCoin): Int =
            compareValues(o1.rate, o2.rate)
    }

    private class RateDescComparator : Comparator<HotCoin> {
        override fun compare(o1: HotCoin, o2: HotCoin): Int =
            compareValues(o2.rate, o1.rate)
    }

    /**
     * Booleans order false before true, and o2's flag is passed first. A coin whose uppercased
     * symbol equals the query therefore gets a negative result against a non-matching coin and
     * moves earlier. The query is compared as given: symbol "btc" matches query "BTC" but never
     * "btc".
     */
    private class NameMatchAscComparator(private val query: String) : Comparator<HotCoin> {
        override fun compare(o1: HotCoin, o2: HotCoin): Int =
            compareValues(
                o2.symbol.uppercase(Locale.ROOT) == query,
                o1.symbol.uppercase(Locale.ROOT) == query
            )
    }

    /**
     * Has the same body as NameMatchAscComparator, so direction has no effect on match ordering.
     */
    private class NameMatchDescComparator(private val query: String) : Comparator<HotCoin> {
        override fun compare(o1: HotCoin, o2: HotCoin): Int =
            compareValues(
                o2.symbol.uppercase(Locale.ROOT) == query,
                o1.symbol.uppercase(Locale.ROOT) == query
            )
    }

    /**
     * Has the same exact-match body as the name variants; the price mode changes only the primary
     * comparator.
     */
    private class PriceMatchAscComparator(private val query: String) : Comparator<HotCoin> {
        override fun compare(o1: HotCoin, o2: HotCoin): Int =
            compareValues(
                o2.symbol.uppercase(Locale.ROOT) == query,
                o1.symbol.uppercase(Locale.ROOT) == query
            )
    }

    private class PriceMatchDescComparator(private val query: String) : Comparator<HotCoin> {
        override fun compare(o1: HotCoin, o2: HotCoin): Int =
            compareValues(
                o2.symbol.uppercase(Locale.ROOT) == query,
                o1.symbol.uppercase(Locale.ROOT) == query
            )
    }

    private class PercentMatchAscComparator(private val query: String) : Comparator<HotCoin> {
        override fun compare(o1: HotCoin, o2: HotCoin): Int =
            compareValues(
                o2.symbol.uppercase(Locale.ROOT) == query,
                o1.symbol.uppercase(Locale.ROOT) == query
            )
    }

    private class PercentMatchDescComparator(private val query: String) : Comparator<HotCoin> {
        override fun compare(o1: HotCoin, o2: HotCoin): Int =
            compareValues(
                o2.symbol.uppercase(Locale.ROOT) == query,
                o1.symbol.uppercase(Locale.ROOT) == query
            )
    }

    /**
     * Has the same exact-match body again; ties between two matching or two non-matching coins
     * return zero and keep the rate order.
     */
    private class RateMatchAscComparator(private val query: String) : Comparator<HotCoin> {
        override fun compare(o1: HotCoin, o2: HotCoin): Int =
            compareValues(
                o2.symbol.uppercase(Locale.ROOT) == query,
                o1.symbol.uppercase(Locale.ROOT) == query
            )
    }

    /**
     * Identical to RateMatchAscComparator.
     */
    private class RateMatchDescComparator(private val query: String) : Comparator<HotCoin> {
        override fun compare(o1: HotCoin, o2: HotCoin): Int =
            compareValues(
                o2.symbol.uppercase(Locale.ROOT) == query,
                o1.symbol.uppercase(Locale.ROOT) == query
            )
    }
}
