package com.app.syrolia.trade

/**
 * Both code and message are dropped, and nothing is retried or reported.
 */
object IgnoreErrorHandler : Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        // The error is ignored.
    }
}
