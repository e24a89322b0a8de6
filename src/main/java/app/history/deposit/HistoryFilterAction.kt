package app.history.deposit

import app.di.ErrorUtils
import com.app.syrolia.history.filter.Filter

/** Applies the filter chosen on the filter screen to the gift cards tab: the list reloads behind the progress dialog. */
class HistoryFilterAction(
    private val fragment: DepositHistoryFragment,
    private val filter: Filter,
) : () -> Unit {

    override fun invoke() {
        if (fragment.view == null) return
        ErrorUtils.loadingDialog(fragment).show()
        fragment.viewModel.filterFlow.value = filter
    }
}
