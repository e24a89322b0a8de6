/*
 * Sends a cancel request for the given symbol with the stored token and publishes the outcome to
 * responseResult as a Resource. On success it carries the response; otherwise it carries the
 * server message or the translated exception message, with the literal "timeout" replaced by a
 * fixed localized text.
 */
package app.exchange.coroutines

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.exchange.ExchangeViewModel

suspend fun ExchangeViewModel.cancelExchangeCoroutine(symbol: String) {
    try {
        val data = apiService.cancelExchange(
            preferences.getToken(), symbol,
            ApiConfig.BASE_URL + "v2/exchange/cancel"
        )
        if (data.isSuccess()) {
            responseResult.value = Resource(Status.SUCCESS, data, null)
        } else {
            val msg = data.msg
            responseResult.value = if (msg == "timeout")
                Resource(Status.ERROR, null, "اتصال ناموفق")
            else
                Resource(Status.ERROR, null, msg)
        }
    } catch (e: Exception) {
        // Only the message argument of the handler callback is used; its first argument is
        // ignored.
        ErrorUtils.handle(e) { _, message ->
            val msg = ErrorUtils.translate(message)
            responseResult.value = if (msg == "timeout")
                Resource(Status.ERROR, null, "اتصال ناموفق")
            else
                Resource(Status.ERROR, null, msg)
        }
    }
}
