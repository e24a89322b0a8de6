/*
 * Cancels an open order and reports the outcome through the view model's cancelResult LiveData.
 * invoke lets the class run as a coroutine body by wrapping run in a suspend lambda. run reads the
 * stored token and calls the cancel endpoint. It then posts a SUCCESS or ERROR Resource, whether
 * the call returns or throws.
 */
package orderactions

import com.app.syrolia.api.Status
import com.app.syrolia.history.order.OrderViewModel
import api.Resource
import app.di.ErrorUtils
import app.di.ApiConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class CancelOrderCoroutine(
    private val viewModel: OrderViewModel,
    private val orderId: String,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * Starts run on the caller's continuation with no dispatcher, so the value returned is either
     * the suspension marker or the result when run finishes without suspending.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run() {
        try {
            val api = viewModel.apiService
            // Two ids go to the endpoint: the view model's orderId and the orderId given to this
            // class.
            val token= viewModel.prefDataStore.getToken()
            // the fourth argument keeps its default value
            val response = api.cancelOpenOrder(
                token,
                viewModel.orderId,
                orderId,
                ApiConfig.BASE_URL + "v2/market/orders/openorders/cancel"
            )
            if(response.isSuccess) {
                // On success the data is just true, because there is no payload to pass on.
                viewModel.cancelResult.postValue(Resource(Status.SUCCESS, true,null))
            }else {
                // Only a msg equal to "timeout" is swapped for the fixed error text; any other msg
                // is posted as it is.
                viewModel.cancelResult.postValue(if(response.msg == "timeout") Resource(Status.ERROR,null,"\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642") else  Resource(Status.ERROR,null,response.msg))
            }

        } catch (e: Exception) {
            // The handler's first argument is ignored. The message is parsed and looked up through
            // errorDao, so the timeout check compares the looked-up text rather than the raw
            // message.
            ErrorUtils.handle(e) { _, message ->
                val errorMessage = viewModel.errorDao.getMessage(ErrorUtils.parse(message))
                viewModel.cancelResult.postValue(if(errorMessage == "timeout"){
                    Resource(Status.ERROR,null,"\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642")
                } else {
                    Resource(Status.ERROR,null,errorMessage)
                })
            }
        }
    }
}
