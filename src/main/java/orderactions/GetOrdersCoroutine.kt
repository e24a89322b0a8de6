/*
 * Loads the order history that matches a Filter and emits the result into a LiveData builder's
 * scope. run is a plain suspend method rather than a coroutine body, so the caller must supply the
 * LiveDataScope, typically from inside a liveData block. On success the response is emitted
 * directly. On failure an ERROR Resource is emitted from a coroutine launched in the view model's
 * scope.
 */
package orderactions

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import com.app.syrolia.api.Status
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.order.OrderResponse
import com.app.syrolia.history.order.OrdersViewModel
import kotlinx.coroutines.launch
import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils

class GetOrdersCoroutine(
    private val viewModel: OrdersViewModel,
    private val filter: Filter
) {
    suspend fun run(scope: LiveDataScope<Resource<OrderResponse>>) {
        try {
            val token = viewModel.prefDataStore.getToken()

            // A null filter status passes null as its title; market, start and end are passed as
            // stored.
            val response = viewModel.apiService.getOrderHistory(
                token ,
                "67",
                filter.market,
                filter.status?.title,
                filter.start,
                filter.end,
                "${ApiConfig.BASE_URL}v2/market/orders/list"
            )

            // The response is wrapped through Resource.factory instead of being built with the
            // constructor.
            scope.emit(Resource.factory.success(response))

        } catch (e: Exception) {
            ErrorUtils.handle(e) { _, message ->
                // emit suspends, so the error is emitted from a new coroutine
                viewModel.viewModelScope.launch {
                    // The message is compared with "timeout" without ErrorUtils.parse. Because the
                    // launched coroutine is separate, this emit can happen after run has returned.
                    scope.emit(
                        if (message == "timeout") {
                            Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642")
                        } else {
                            Resource(Status.ERROR, null, message)
                        }
                    )
                }
            }
        }
    }
}
