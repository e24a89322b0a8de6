package mappers

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.di.ApiConfig
import app.exchange.ui.LoadExchangesSuspend
import app.history.historyLiveData
import com.app.syrolia.history.exchange.ExchangeListViewModel
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.gift.GiftsViewModel
import kotlinx.coroutines.Dispatchers

/**
 * R8-merged switchMap group: the history list of a filter.
 * Case 3: the exchanges (ExchangeListViewModel); case 4: the gift cards (GiftsViewModel).
 */
class ExchangeFilterSwitchMapper(val viewModel: ViewModel, val kind: Int) : Function<Filter, LiveData<*>> {

    override fun apply(filter: Filter): LiveData<*> = when (kind) {
        3 -> {
            val vm = viewModel as ExchangeListViewModel
            liveData(Dispatchers.IO) { LoadExchangesSuspend(vm, filter).invoke(this) }
        }
        else -> {
            val vm = viewModel as GiftsViewModel
            historyLiveData {
                vm.apiService.getGifts(
                    vm.prefDataStore.getToken(), filter.status?.title, filter.coin?.symbol, filter.start, filter.end,
                    ApiConfig.BASE_URL + "v2/users/wallets/gift/list"
                )
            }
        }
    }
}
