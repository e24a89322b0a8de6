/*
 * Requests a conversion preview for a limit order and posts the outcome to
 * exchangePreviewResultAlt as a Resource. The call sends the selected from and to coin symbols in
 * lowercase, together with the order fields. Errors reported by the server and thrown exceptions
 * both become Status.ERROR resources, and a "timeout" message is replaced with a fixed localized
 * text.
 */
package app.exchange.coroutines

import android.util.Log
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.exchange.ExchangeViewModel
import api.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

suspend fun PlaceLimitOrderCoroutine(
    model: ExchangeViewModel,
    amount: String,
    limitPrice: String,
    limitValue: String,
    rate: String
) {
    // Only the "limit" market type is handled here. Any other type leaves the preview value
    // unchanged.
    if (model.marketType != "limit") return

    try {
        // A null from or to coin passes a null symbol. The "l" argument is the order-kind flag
        // sent with limit previews.
        val result = model.apiService.previewConvert(
            model.preferences.getAuthToken(),
            model.fromCoinLiveData.value?.symbol?.lowercase(),
            model.toCoinLiveData.value?.symbol?.lowercase(),
            amount,
            limitPrice,
            "l",
            limitValue,
            rate,
            ApiConfig.BASE_URL + "v2/exchange/convertV2"
        )

        if (result.isSuccess()) {
            model.exchangePreviewResultAlt.value =
                Resource(Status.SUCCESS, result.data, null)
        } else {
            // A failed result without an exception still posts an error. Its message is passed
            // through unless it equals "timeout".
            model.exchangePreviewResultAlt.value =
                if (result.message == "timeout")
                    Resource(Status.ERROR, null, "اتصال ناموفق")
                else
                    Resource(Status.ERROR, null, result.message)
        }
    } catch (e: Exception) {
        // The callback receives the logged message, and its parsed error code picks the branch.
        ErrorUtils.logError(e) { severity, msg ->

            val code = ErrorUtils.parseErrorCode(msg)

            when (code) {
                "margin_error" -> {
                    Log.d("DEVTAG", "xxxxxxxxxxxxxxxxxxxxxxxx")

                    // For "margin_error", the parsed preview error is posted as data with the code
                    // as the message, so the UI can show margin details.
                    val parsed =
                        ErrorUtils.parsePreviewError(msg)

                    model.exchangePreviewResultAlt.value =
                        if (code == "timeout")
                            Resource(Status.ERROR, parsed, "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, parsed, code)
                }

                else -> {
                    // For other codes, the parsed error message is resolved through errorDao on
                    // the IO dispatcher. The call blocks the callback's thread until the lookup
                    // returns.
                    val dbMsg =
                        runBlocking(Dispatchers.IO) { model.errorDao.resolve(
                            ErrorUtils.parseErrorMessage(msg)
                        ) }

                    model.exchangePreviewResultAlt.value =
                        if (dbMsg == "timeout")
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, null, dbMsg)
                }
            }
        }
    }
}
