package mappers

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.di.ApiConfig
import app.history.historyLiveData
import com.app.syrolia.history.deosit.DepositListViewModel
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.order.OrdersViewModel
import kotlinx.coroutines.Dispatchers
import orderactions.GetOrdersCoroutine

/**
 * R8-merged switchMap group: the history list of a filter.
 * Case 1: the deposits (DepositListViewModel); case 2: the market orders (OrdersViewModel).
 */
class FilterSwitchMapper(val viewModel: ViewModel, val kind: Int) : Function<Filter, LiveData<*>> {

    override fun apply(filter: Filter): LiveData<*> = when (kind) {
        1 -> {
            val vm = viewModel as DepositListViewModel
            historyLiveData {
                vm.apiService.getDeposits(
                    vm.prefDataStore.getToken(), filter.status?.title, filter.coin?.symbol, filter.start, filter.end,
                    ApiConfig.BASE_URL + "v2/users/wallets/deposit/list"
                )
            }
        }
        else -> {
            val vm = viewModel as OrdersViewModel
            liveData(Dispatchers.IO) { GetOrdersCoroutine(vm, filter).run(this) }
        }
    }
}
