/*
 * Fetches open orders and emits them into the LiveData scope that liveData { } hands to invoke.
 * invoke stores that scope, then starts invokeSuspend in the caller's continuation, so invoke must
 * run first. Failed responses and caught exceptions both end in an empty list.
 */
package app.trade.ui

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import app.di.ErrorUtils
import com.app.syrolia.trade.OpenOrder
import com.app.syrolia.trade.OpenOrderViewModel
import kotlinx.coroutines.launch
import app.di.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class GetOpenOrdersJob(
    private val viewModel: OpenOrderViewModel,
    private val refresh: Boolean,
    completion: Continuation<*>?
) : Function2<LiveDataScope<List<OpenOrder>>, Continuation<in Unit>, Any?> {
    /**
     * Set by invoke; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var target: LiveDataScope<List<OpenOrder>>

    /** Run by `liveData { }`: the scope it hands over is where the orders go. */
    override fun invoke(scope: LiveDataScope<List<OpenOrder>>, continuation: Continuation<in Unit>): Any? {
        target = scope
        // Starts the body in the caller's continuation, returning COROUTINE_SUSPENDED if it
        // suspends.
        return suspend { invokeSuspend() }.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun invokeSuspend() {
        try {
            val response = viewModel.apiService.getOpenOrders(viewModel.prefStore.getToken(), ApiConfig.BASE_URL + "v2/market/orders/openorders/list")
            if (response.isSuccess) {
                if (refresh) {
                    target.emit(response.orders)
                } else {
                    // Keeps only orders whose market is null: given A (market null) and B (market
                    // set), this emits [A], while refresh emits [A, B].
                    val list = mutableListOf<OpenOrder>()
                    for (order in response.orders) {
                        if (order.market == null) {
                            list.add(order)
                        }
                    }
                    target.emit(list)
                }
            } else {
                target.emit(emptyList())
            }
        } catch (exception: Exception) {
            // The callback emits the empty list from a new coroutine on viewModelScope, run with
            // Dispatchers.IO and ErrorUtils' exception handler.
            ErrorUtils.handle(
                exception,
                { _, _ ->
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO + ErrorUtils.exceptionHandler,
                    ) {
                        target.emit(emptyList())
                    }
                }
            )
        }
    }
}
