/*
 * Hands each error callback to OpenExchangesErrorHandler, launched in the view model's scope so
 * the callback returns at once and the work is cancelled when the view model is cleared.
 */
package com.app.syrolia.exchange

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExchangeMessageHandler(private val viewModel: ExchangeViewModel) :
    Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        viewModel.viewModelScope.launch {
            (OpenExchangesErrorHandler(viewModel, message, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
