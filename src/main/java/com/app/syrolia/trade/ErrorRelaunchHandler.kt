/*
 * Error callback that discards the code and message and launches GetOpenOrdersContinuation in the
 * model.
 */
package com.app.syrolia.trade

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.launch

class ErrorRelaunchHandler(
    private val model: TradeViewModel
) : Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        // Running in viewModelScope ties the coroutine to the model, so it is cancelled when the
        // model is cleared.
        model.viewModelScope.launch(
            block = GetOpenOrdersContinuation(null) as suspend CoroutineScope.() -> Unit
        )
    }
}
