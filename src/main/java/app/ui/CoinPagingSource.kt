/*
 * Pages coin search results for one query from the local database, with 1-based page numbers as
 * keys. Each load reads a window by offset, keeps the coins that match the query, and reorders the
 * page with the two inner comparators.
 */
package app.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.wallet.Coin
import java.util.Locale

class CoinPagingSource(val appDatabase: AppDatabase, private val symbol: String) :
    PagingSource<Int, Coin>() {
    override fun getRefreshKey(state: PagingState<Int, Coin>): Int? {
        // Rebuilds a key from the page nearest the anchor. A page with prevKey 2 gives 3, and a
        // first page with nextKey 2 gives 1. Without an anchor or a page, the result is null.
        return state.anchorPosition?.let { pos ->
            state.closestPageToPosition(pos)?.let { page ->
                val prev = page.prevKey
                if (prev != null) {
                    return prev + 1
                } else {
                    return page.nextKey?.minus(1)
                }
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Coin> {
        try {
            val page = (params.key ?: 1)
            val sec = params.loadSize

            // Page 3 with loadSize 20 reads offset 40, limit 20. Filtering runs after the limit,
            // so a page may hold fewer than loadSize coins.
            val result = appDatabase.getCoinDao().searchCoins(symbol, (page - 1) * sec, sec)
                .filter {
                    it.symbol.lowercase(Locale.ROOT)
                        .contains(symbol.lowercase(Locale.ROOT)) || it.name?.lowercase(Locale.ROOT)
                        ?.split(" ")
                        ?.any { it.startsWith(symbol.lowercase(Locale.ROOT)) } == true
                }
                .sortedWith(SymbolMatchComparator())
                .sortedWith(NameMatchComparator())

            return LoadResult.Page(
                data = result,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (result.isNotEmpty()) page + 1 else null,
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }


    inner class SymbolMatchComparator : Comparator<Coin> {
        override fun compare(o1: Coin, o2: Coin): Int {
            val a = o2.symbol.uppercase() == symbol
            val b = o1.symbol.uppercase() == symbol
            // compareValues(false, true) is negative, so o1 sorts ahead when only o1 matches.
            return compareValues(a, b)
        }
    }

    inner class NameMatchComparator : Comparator<Coin> {
        override fun compare(o1: Coin, o2: Coin): Int {
            val a = o2.symbol.uppercase().startsWith(symbol)
            val b = o1.symbol.uppercase().startsWith(symbol)
            return compareValues(a, b)
        }

    }
}
