/*
 * Cancels an exchange on the server and reports the outcome as a Resource through the view model's
 * actionResult. invoke sends the stored token, the exchange id and the cancel endpoint URL. A
 * successful response is posted as SUCCESS, and any other response is posted as ERROR carrying the
 * server's msg. Exceptions go to ErrorUtils.handleError with CancelExchangeErrorHandler, which
 * also posts ERROR. In both error paths the message "timeout" is replaced by a fixed localized
 * text.
 */
package app.exchange.ui

import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.history.exchange.ExchangeDetailsViewModel
import app.di.ApiConfig
import app.di.ErrorUtils
import kotlin.jvm.internal.Lambda

/**
 * Body of the coroutine started by `ExchangeDetailsViewModel.cancelExchange()`:
 * cancels a convert exchange and posts the outcome to the view model's result.
 */
class CancelExchangeSuspend(
    private val viewModel: ExchangeDetailsViewModel,
    private val exchangeId: String,
) {
    /**
     * Callback that ErrorUtils.handleError invokes with a code and a message; the code is ignored.
     */
    class CancelExchangeErrorHandler(
        private val viewModel: ExchangeDetailsViewModel,
    ) : Lambda<Unit>(2), (Int, String) -> Unit {
        override fun invoke(code: Int, message: String) {
            val extractedMessage = ErrorUtils.getErrorMessage(message)
            // Uses the same "timeout" substitution as invoke's non-success branch, so both error
            // paths show identical text.
            if (extractedMessage == "timeout") {
                viewModel.actionResult.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))
            } else {
                viewModel.actionResult.postValue(Resource(Status.ERROR, null, extractedMessage))
            }
        }
    }

    suspend fun invoke() {
        try {
            val response = viewModel.apiService.cancelExchange(
                viewModel.prefDataStore.getToken(), exchangeId, ApiConfig.BASE_URL + "v2/exchange/cancel"
            )
            // A SUCCESS result carries the whole response, while an ERROR result carries only the
            // msg, with null data.
            if (response.isSuccess()) {
                viewModel.actionResult.postValue(Resource(Status.SUCCESS, response, null))
            } else {
                val message = response.msg
                if (message == "timeout") {
                    viewModel.actionResult.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))
                } else {
                    viewModel.actionResult.postValue(Resource(Status.ERROR, null, message))
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by the token lookup or the network call end here and are not
            // rethrown.
            ErrorUtils.handleError(e, CancelExchangeErrorHandler(viewModel))
        }
    }
}
