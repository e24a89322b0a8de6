/*
 * Orders balance items by total_tmn, largest first, before the chart slices are built from them.
 */
package app.wallet.balance

import com.app.syrolia.wallet.BalanceItem

class BalanceTotalTmnDescComparator : Comparator<BalanceItem> {
    override fun compare(a: BalanceItem, b: BalanceItem): Int {
        return b.total_tmn.compareTo(a.total_tmn)
    }
}
