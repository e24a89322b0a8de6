package com.example.pincode

/**
 * Does nothing with its argument, so any call is a no-op.
 */
object ArgCheckLambda : (String) -> Unit {
    // Ignores the given message
    override fun invoke(it: String) {
    }
}
