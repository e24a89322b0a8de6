/*
 * Forwards each call to the wrapped function, so every invocation calls it again.
 */
package com.app.syrolia.deposite

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val provider: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
