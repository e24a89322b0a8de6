package app.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.ErrorUtils
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.withdraw.WithdrawListViewModel

/**
 * Run 300 ms after the withdraws tab of the history got the filter screen's "WITHDRAW" result (ResultObserver
 * case 17): the tab's list view model (its own, as `by viewModels()` holds it) takes the filter, which fetches the
 * withdraws again, and the loading dialog shows until they come.
 */
class ApplyFilterAction(private val fragment: Fragment, private val filter: Filter) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded) return
        ErrorUtils.loadingDialog(fragment).show()
        ViewModelProvider(fragment)[WithdrawListViewModel::class.java].filterLiveData.value = filter
    }
}
