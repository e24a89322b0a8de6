package l4

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.di.ApiConfig
import app.history.historyLiveData
import app.staking.ui.fetchStakeEarns
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.staking.FinishedStakedHistoryViewModel
import com.app.syrolia.staking.StakeEarnsViewModel
import kotlinx.coroutines.Dispatchers

/**
 * R8-merged switchMap group of the staking history (not the referral list adapter app.referral.ui.InviteCodeAdapter):
 * the list of a filter. Case 1: the finished stakes (FinishedStakedHistoryViewModel); case 2: the earns (StakeEarnsViewModel).
 */
class InviteCodeAdapter(val viewModel: ViewModel, val kind: Int) : Function<Filter, LiveData<*>> {

    override fun apply(filter: Filter): LiveData<*> = when (kind) {
        1 -> {
            val vm = viewModel as FinishedStakedHistoryViewModel
            historyLiveData {
                vm.apiService.getStakedHistory(
                    vm.prefDataStore.getToken(), filter.status?.title, filter.coin?.symbol, filter.start, filter.end,
                    ApiConfig.BASE_URL + "v2/users/wallets/stake/history/finished/list"
                )
            }
        }
        else -> {
            val vm = viewModel as StakeEarnsViewModel
            liveData(Dispatchers.IO) { fetchStakeEarns(this, vm, filter) }
        }
    }
}
