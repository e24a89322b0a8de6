package app.wallet.balance

import com.app.syrolia.wallet.BalanceItem

/** Sorts [BalanceItem] list by [BalanceItem.total_tmn] descending. */
class BalanceTotalTmnComparator : Comparator<BalanceItem> {
    /**
     * Passing b before a gives descending order; equal totals compare as 0.
     */
    override fun compare(a: BalanceItem, b: BalanceItem): Int {
        return b.total_tmn.compareTo(a.total_tmn)
    }
}
