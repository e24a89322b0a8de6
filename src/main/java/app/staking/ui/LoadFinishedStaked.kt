/*
 * Fetches the finished stake history matching a filter and emits it as a success Resource into the
 * LiveData scope it extends. On any exception, handleError is given a callback, and that callback
 * routes a message to postCurrentStakedError, which emits it as an ERROR Resource in a coroutine
 * launched on the view model's scope.
 */
package app.staking.ui

import android.util.Log
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import api.Resource
import app.di.ApiConfig
import app.di.handleError
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.staking.FinishedStakedHistoryViewModel
import com.app.syrolia.staking.StakedResponse
import kotlinx.coroutines.launch

private suspend fun LiveDataScope<Resource<StakedResponse>>.loadFinishedStaked(
    finishedStakedHistoryViewModel: FinishedStakedHistoryViewModel,
    filter: Filter
) {
    try {

        // Filter status title and coin symbol are passed as null when unset, and start and end are
        // passed as given; the endpoint URL is built from the base URL plus the finished-list
        // path.
        emit(
            Resource.factory.success(
                finishedStakedHistoryViewModel
                    .apiService.getStakedHistory(
                        finishedStakedHistoryViewModel
                            .prefDataStore.getToken(),filter.status?.title ,filter.coin?.symbol,
                        filter.start, filter.end,"${ApiConfig.baseUrl}" +
                        "v2/users/wallets/stake/history/finished/list"
                    )
            )
        )
    } catch (ex: Exception) {

        Log.d("ADAMIR", ex.toString())

        // The callback ignores its first argument and takes the second as the error message.
        handleError(ex) { _, m ->
            finishedStakedHistoryViewModel.viewModelScope.launch {
                // This emit runs in a separate coroutine on viewModelScope, so this function does
                // not wait for it.
                postCurrentStakedError(ex = m)
            }
        }
    }
}
