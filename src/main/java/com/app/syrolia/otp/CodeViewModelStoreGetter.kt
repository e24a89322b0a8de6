/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing the Lazy on the first
 * invocation.
 */
package com.app.syrolia.otp

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CodeViewModelStoreGetter(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
