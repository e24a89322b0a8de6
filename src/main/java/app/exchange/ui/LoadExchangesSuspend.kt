/*
 * Fetches exchange history that matches a Filter and emits it into a liveData scope as a Resource.
 * invoke passes the stored token, the filter's start and end, the symbols of both optional coins,
 * the optional status title and the listV2 URL. A null field is sent as null. On an exception,
 * LoadExchangesErrorHandler starts a coroutine in viewModelScope that runs ExchangeListErrorPost
 * to emit an ERROR.
 */
package app.exchange.ui

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import api.Resource
import com.app.syrolia.history.exchange.ExchangeListViewModel
import com.app.syrolia.history.exchange.ExchangeResponse
import com.app.syrolia.history.filter.Filter
import app.di.ApiConfig
import app.di.ErrorUtils
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * Body of the `liveData` block in `ExchangeListViewModel.getExchanges()`:
 * loads the exchanges matching the filter and emits them.
 */
class LoadExchangesSuspend(
    private val viewModel: ExchangeListViewModel,
    private val filter: Filter,
) {
    class LoadExchangesErrorHandler(
        private val viewModel: ExchangeListViewModel,
        private val liveData: LiveDataScope<Resource<ExchangeResponse>>,
    ) : Lambda<Unit>(2), (Int, String) -> Unit {
        /**
         * This callback is not a suspend function, so it cannot call emit itself. Launching a
         * coroutine lets ExchangeListErrorPost emit, possibly after invoke has returned.
         */
        override fun invoke(code: Int, message: String) {
            viewModel.viewModelScope.launch {
                ExchangeListErrorPost(liveData, message).invoke()
            }
        }
    }

    suspend fun invoke(scope: LiveDataScope<Resource<ExchangeResponse>>) {
        try {
            val response = viewModel.apiService.getExchangeHistory(
                viewModel.prefDataStore.getToken(),
                filter.start,
                filter.end,
                filter.coin?.symbol,
                filter.coin2?.symbol,
                filter.status?.title,
                ApiConfig.BASE_URL + "v2/exchange/listV2"
            )
            // Only reached when the request did not throw; the response is emitted without
            // checking its success flag.
            scope.emit(Resource.factory.success(response))
        } catch (e: Exception) {
            ErrorUtils.handleError(e, LoadExchangesErrorHandler(viewModel, scope))
        }
    }
}
