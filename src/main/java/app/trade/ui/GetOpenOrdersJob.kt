package app.trade.ui

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import app.di.ErrorUtils
import com.app.syrolia.trade.OpenOrder
import com.app.syrolia.trade.OpenOrderViewModel
import kotlinx.coroutines.launch

class GetOpenOrdersJob(
    private val viewModel: OpenOrderViewModel,
    private val refresh: Boolean,
    private val target: LiveDataScope<List<OpenOrder>>
) {
    suspend fun invokeSuspend() {
        try {
            val response = viewModel.apiService.getOpenOrders(viewModel.prefStore.getToken())
            if (response.isSuccess) {
                if (refresh) {
                    target.emit(response.orders)
                } else {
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
            ErrorUtils.handle(
                exception,
                { _, _ ->
                    viewModel.viewModelScope.launch(
                        lg.m0_2.c + ErrorUtils.exceptionHandler,
                    ) {
                        target.emit(emptyList())
                    }
                }
            )
        }
    }
}
