/*
 * Orders chart entries by percent, largest first, before the remainder slice is appended.
 */
package app.wallet.balance

import com.app.syrolia.wallet.Finance

class FinancePercentDescSorter : Comparator<Finance> {
    override fun compare(a: Finance, b: Finance): Int {
        return b.percent.compareTo(a.percent)
    }
}
