package app.history

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di.ApiConfig
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.withdraw.WithdrawListViewModel

/** R8-merged switchMap group: the history list of a filter. Case 0: the withdraws (WithdrawListViewModel). */
class FilterMapper(val viewModel: ViewModel, val kind: Int) : Function<Filter, LiveData<*>> {

    override fun apply(filter: Filter): LiveData<*> = when (kind) {
        else -> {
            val vm = viewModel as WithdrawListViewModel
            historyLiveData {
                vm.apiService.getWithdrawHistory(
                    vm.prefDataStore.getToken(), filter.status?.title, filter.coin?.symbol, filter.start, filter.end,
                    ApiConfig.BASE_URL + "v2/users/wallets/withdraw/list"
                )
            }
        }
    }
}
