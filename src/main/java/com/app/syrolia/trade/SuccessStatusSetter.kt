/*
 * Callback that ignores the code and message and posts a success resource with the fixed value to
 * the model's cancelOrderState.
 */
package com.app.syrolia.trade

import com.app.syrolia.api.Status

import api.Resource

class SuccessStatusSetter(
    private val model: TradeViewModel,
    private val value: Int
) : Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        val resource = Resource(
            Status.SUCCESS,
            value,
            null
        )

        model.cancelOrderState
            .postValue(resource)
    }
}
