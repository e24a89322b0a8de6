/*
 * Runs one exchange-preview request for a given amount and publishes the outcome on
 * previewRetryLiveData as a Resource. A non-numeric amount stops the call before any request or
 * post. The coins, token and lastAmount come from the view model, while the amount comes from the
 * constructor argument. Failures in the response and thrown exceptions both end in an ERROR
 * resource.
 */
package app.exchange.coroutines

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.exchange.ExchangeSubmitViewModel

// Body of the exchangePreview() coroutine: requests an exchange preview for a numeric amount and posts the result
internal class ExchangePreviewSuspendLambda(
    private val amount: String,
    private val viewModel: ExchangeSubmitViewModel,
) {
    suspend operator fun invoke() {
        // toBigDecimalOrNull returns null for text such as "" or "1,000", so invoking with those
        // leaves previewRetryLiveData unchanged.
        if (amount.toBigDecimalOrNull() == null) return
        // Codes here come from parseErrorCodeAlt and are posted as they are, with no translation
        // through errorDao. Only margin_error also carries a parsed preview.
        val onError: (Int, String) -> Unit = { _, message ->
            // If margin_error, try to extract preview data from error response
            val parsedCode = ErrorUtils.parseErrorCodeAlt(message)
            if (parsedCode == "margin_error") {
                val previewFromError = ErrorUtils.parsePreview(message)
                viewModel.previewRetryLiveData.value =
                    Resource(
                        Status.ERROR,
                        previewFromError,
                        if (parsedCode == "timeout") "اتصال ناموفق" else parsedCode,
                    )
            } else {
                viewModel.previewRetryLiveData.value =
                    Resource(
                        Status.ERROR,
                        null,
                        if (parsedCode == "timeout") "اتصال ناموفق" else parsedCode,
                    )
            }
        }
        try {
            val response =
                if (viewModel.lastAmount != "from") {
                    // The same slot rule as the convert request applies: the amount goes in the
                    // fifth argument unless lastAmount is "from", in which case it goes in the
                    // fourth.
                    viewModel.apiService.previewExchange(
                        viewModel.prefDataStore.getToken(),
                        viewModel.fromCoin.symbol.lowercase(),
                        viewModel.toCoin.symbol.lowercase(),
                        null, amount, ApiConfig.BASE_URL + "v2/exchange/previewV2"
                    )
                } else {
                    viewModel.apiService.previewExchange(
                        viewModel.prefDataStore.getToken(),
                        viewModel.fromCoin.symbol.lowercase(),
                        viewModel.toCoin.symbol.lowercase(),
                        amount, null, ApiConfig.BASE_URL + "v2/exchange/previewV2"
                    )
                }
            // On success, the response data is posted with no message. The retry LiveData is kept
            // separate from the one the convert request uses.
            if (response.isSuccess()) {
                viewModel.previewRetryLiveData.value =
                    Resource(
                        Status.SUCCESS,
                        response.data,
                        null,
                    )
            } else {
                // A "timeout" response message becomes a fixed user-facing text. Any other message
                // is posted unchanged.
                viewModel.previewRetryLiveData.value =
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
