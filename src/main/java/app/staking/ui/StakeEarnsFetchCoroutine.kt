/*
 * Fetches stake earnings for the filter's status, coin and date range and emits them as a success
 * Resource. On failure it logs the exception, and ErrorUtils.handleError yields a message. That
 * message is emitted as an ERROR Resource with null data from a coroutine in the view model's
 * scope.
 */
package app.staking.ui

import android.util.Log
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.staking.EarnsResponse
import com.app.syrolia.staking.StakeEarnsViewModel
import kotlinx.coroutines.launch

suspend fun fetchStakeEarns(liveData: LiveDataScope<Resource<EarnsResponse>>, viewModel: StakeEarnsViewModel,filter: Filter) {
    try {
        liveData.emit( Resource.factory.success(
            viewModel.apiService.getEarns (viewModel.prefDataStore.getToken(),filter.status?.title,filter.coin?.symbol,filter.start,filter.end,ApiConfig.BASE_URL+"v2/users/wallets/stake/earns/list")))

    } catch (exception: Exception) {
        Log.d("ADAMIR",exception.toString())
        ErrorUtils.handleError(exception) { _, message ->

            viewModel.viewModelScope.launch {
                // A "timeout" message is replaced with a fixed display text, and any other message
                // is passed on unchanged.
                if(message=="timeout")
                    liveData.emit(Resource(Status.ERROR, null, "اتصال ناموفق"))
                else
                    liveData.emit( Resource(Status.ERROR, null, message))
            }



        }
    }


}
