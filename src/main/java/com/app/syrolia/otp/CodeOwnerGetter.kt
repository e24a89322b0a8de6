/*
 * Wraps a producer function and calls it again on each invocation, so no result is cached.
 */
package com.app.syrolia.otp

import androidx.lifecycle.ViewModelStoreOwner

class CodeOwnerGetter(private val producer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke()
    }
}
