/*
 * Turns a failed exchange-preview request into an ERROR Resource and posts it on
 * exchangePreviewResult, built from the message text that ErrorUtils extracts from the raw error.
 */
package com.app.syrolia.exchange

import com.app.syrolia.api.Status
import com.app.syrolia.history.exchange.ExchangePreviewV2
import app.di.ErrorUtils
import api.Resource

class ExchangeErrorHandler(private val viewModel: ExchangeViewModel) :
    Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        val errorMessage = ErrorUtils.extractMessage(message)
        if (errorMessage == "margin_error") {
            // A margin error also carries an exchange preview parsed from the same message
            val preview: ExchangePreviewV2 = ErrorUtils.parsePreview(message)
            viewModel.exchangePreviewResult.postValue(
                if (errorMessage == "timeout") Resource(Status.ERROR, preview, "اتصال ناموفق")
                else Resource(Status.ERROR, preview, errorMessage)
            )
        } else {
            // Other errors post no data. A message of "timeout" is replaced by a fixed user-facing
            // text, and any other message is passed on as extracted.
            viewModel.exchangePreviewResult.postValue(
                if (errorMessage == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق")
                else Resource(Status.ERROR, null, errorMessage)
            )
        }
    }
}
