/*
 * Fetches the current staked history for a filter and emits it as a success Resource into the
 * given LiveData scope. If the call throws, ErrorUtils.handleError supplies a message, which is
 * posted as an error from a coroutine launched in the view model's scope.
 */
package app.staking.ui

import android.util.Log
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.staking.CurrentStakedHistoryViewModel
import com.app.syrolia.staking.StakedResponse
import kotlinx.coroutines.launch

suspend fun fetchCurrentStaked(liveData: LiveDataScope<Resource<StakedResponse>>,filter: Filter,model:CurrentStakedHistoryViewModel) {
    Log.d("ADAMIR","GOT:"+filter)
    try {
        // The status and coin fields go through ?. so an unset status or coin is sent as null,
        // while start and end are passed as they are.
        liveData.emit( Resource.factory.success(
            model.apiService.getStakedList (model.prefDataStore.getToken(),filter.status?.title,filter.coin?.symbol,filter.start,filter.end,ApiConfig.BASE_URL+"v2/users/wallets/stake/history/current/list")))

    } catch (exception: Exception) {

        ErrorUtils.handleError(exception) { _, message ->
            model.viewModelScope.launch {
                liveData.postCurrentStakedError(message)
            }
        }
    }


}
