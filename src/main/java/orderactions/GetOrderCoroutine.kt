/*
 * Fetches the details of the view model's current order and posts them to orderInfoResult. As in
 * the cancel action, invoke starts run on the given continuation. run reads the token, requests
 * the info endpoint for the view model's orderId and posts either the whole response as a SUCCESS
 * Resource or an ERROR Resource. The same timeout check applies both when the response is
 * unsuccessful and when the call throws.
 */
package orderactions

import com.app.syrolia.api.Status
import com.app.syrolia.history.order.OrderViewModel
import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class GetOrderCoroutine(
    private val viewModel: OrderViewModel,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run() {
        try {
            val api = viewModel.apiService
            val token = viewModel.prefDataStore.getToken()
            // Passes a fixed "67" and the orderId read from the view model, not from a constructor
            // argument; the URL is built from ApiConfig.baseUrl.
            val response = api.getOrderDetails(
                token,
                "67",
                viewModel.orderId,
                ApiConfig.baseUrl + "v2/market/orders/info"
            )

            if (response.isSuccess) {
                // The full response object becomes the Resource data, so observers read the order
                // details from it.
                viewModel.orderInfoResult.postValue(Resource(Status.SUCCESS, response, null))
            } else {
                // Here the text is read from message, not msg as in the cancel action.
                viewModel.orderInfoResult.postValue(
                    if (response.message == "timeout") {
                        Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642")
                    } else {
                        Resource(Status.ERROR, null, response.message)
                    })
            }

        } catch (e: Exception) {
            // Unlike the cancel action, the parsed message is used directly, with no errorDao
            // lookup, both for the timeout test and as the error text.
            ErrorUtils.handle(e) { _, message ->
                val parsedMessage = ErrorUtils.parse(message)
                viewModel.orderInfoResult.postValue(
                    if (parsedMessage == "timeout") {
                        Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642")
                    } else {
                        Resource(Status.ERROR, null, parsedMessage)
                    })
            }
        }
    }
}
