package orderactions

import com.app.syrolia.api.Status
import com.app.syrolia.history.order.OrderViewModel
import api.Resource
import app.di.ErrorUtils

class CancelOrderCoroutine(
    private val viewModel: OrderViewModel,
    private val orderId: String
) {
    suspend fun run() {
        try {
            val api = viewModel.apiService
            val token= viewModel.prefDataStore.getToken()
            // the fourth argument keeps its default value
            val response = api.cancelOpenOrder(
                token,
                viewModel.orderId,
                orderId
            )
            if(response.isSuccess) {
                viewModel.cancelResult.value = Resource(Status.SUCCESS, true,null)
            }else {
                viewModel.cancelResult.value = if(response.msg == "timeout") Resource(Status.ERROR,null,"\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642") else  Resource(Status.ERROR,null,response.msg)
            }

        } catch (e: Exception) {
            ErrorUtils.handle(e) { _, message ->
                val errorMessage = viewModel.errorDao.getMessage(ErrorUtils.parse(message))
                viewModel.cancelResult.value = if(errorMessage == "timeout"){
                    Resource(Status.ERROR,null,"\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642")
                } else {
                    Resource(Status.ERROR,null,errorMessage)
                }
            }
        }
    }
}
