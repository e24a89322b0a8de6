package com.app.syrolia.trade

import androidx.activity.o_2

import kotlinx.coroutines.launch

class ErrorRelaunchHandler(
    private val model: TradeViewModel
) : Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        o_2.c(model).launch(
            block = GetOpenOrdersContinuation()
        )
    }
}
