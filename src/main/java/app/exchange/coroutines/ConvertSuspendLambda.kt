/*
 * Runs one conversion-preview request for the view model's current coin pair and amount, and
 * publishes the outcome as a Resource on previewLiveData. The token, coin symbols, amount and
 * lastAmount are all read from the view model, so they must be set before this is invoked. A
 * non-success response and a thrown exception both end in an ERROR resource. Exceptions go through
 * ErrorUtils.handleError together with a local callback.
 */
package app.exchange.coroutines

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.exchange.ExchangeSubmitViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

// Body of the convert() coroutine: requests a conversion preview and posts the result
internal class ConvertSuspendLambda(
    private val viewModel: ExchangeSubmitViewModel,
) {
    suspend operator fun invoke() {
        // Callback passed to ErrorUtils.handleError. Only the message string is read, and every
        // path through it posts an ERROR resource.
        val onError: (Int, String) -> Unit = { code, message ->
            // If margin_error, try to extract preview data from error response
            val parsedCode = ErrorUtils.parseErrorCode(message)
            if (parsedCode == "margin_error") {
                // For margin_error, the preview parsed from the error body is still published
                // alongside the code, so the screen can show figures together with the error.
                val previewFromError = ErrorUtils.parsePreview(message)
                viewModel.previewLiveData.value =
                    Resource(
                        Status.ERROR,
                        previewFromError,
                        if (parsedCode == "timeout") "اتصال ناموفق" else parsedCode,
                    )
            } else {
                // Other codes are translated through errorDao. runBlocking on Dispatchers.IO holds
                // the calling thread until that lookup returns.
                val errorMessage = runBlocking(Dispatchers.IO) { viewModel.errorDao.translate(ErrorUtils.parseErrorCode(message)) }
                viewModel.previewLiveData.value =
                    Resource(
                        Status.ERROR,
                        null,
                        if (errorMessage == "timeout") "اتصال ناموفق" else errorMessage,
                    )
            }
        }
        try {
            val response =
                if (viewModel.lastAmount != "from") {
                    // When lastAmount is anything other than "from", viewModel.amount goes in the
                    // fifth argument slot and the fourth is null. The else branch swaps them, so
                    // exactly one of the two slots carries the amount.
                    viewModel.apiService.previewConvert(
                        viewModel.prefDataStore.getToken(),
                        viewModel.fromCoin.symbol.lowercase(),
                        viewModel.toCoin.symbol.lowercase(),
                        null, viewModel.amount,
                        "m", null, null, ApiConfig.BASE_URL + "v2/exchange/convertV2"
                    )
                } else {
                    viewModel.apiService.previewConvert(
                        viewModel.prefDataStore.getToken(),
                        viewModel.fromCoin.symbol.lowercase(),
                        viewModel.toCoin.symbol.lowercase(),
                        viewModel.amount, null,
                        "m", null, null, ApiConfig.BASE_URL + "v2/exchange/convertV2"
                    )
                }
            // On success, the response data is posted with no message.
            if (response.isSuccess()) {
                viewModel.previewLiveData.value =
                    Resource(
                        Status.SUCCESS,
                        response.data,
                        null,
                    )
            } else {
                // A returned "timeout" message is replaced by a fixed user-facing text. Any other
                // message passes through unchanged.
                viewModel.previewLiveData.value =
                    Resource(
                        Status.ERROR,
                        null,
                        if (response.message == "timeout") {
                            "اتصال ناموفق"
                        } else {
                            response.message
                        },
                    )
            }
        } catch (e: Exception) {
            ErrorUtils.handleError(e, onError)
        }
    }
}
